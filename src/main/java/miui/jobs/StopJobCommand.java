/*
 * Stop command; STOP_COMMAND is not final, so getCommand returns whatever value it holds at call
 * time.
 */
package miui.jobs;

public class StopJobCommand extends JobCommand {

	public static String STOP_COMMAND = "job#stop";

	@Override
	public String getCommand() {
		return STOP_COMMAND;
	}

}

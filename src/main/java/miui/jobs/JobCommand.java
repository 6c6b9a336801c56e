/*
 * Base type for commands passed to JobHandler.onCommand, each supplying a command string.
 */
package miui.jobs;

public abstract class JobCommand {

	public abstract String getCommand();

}

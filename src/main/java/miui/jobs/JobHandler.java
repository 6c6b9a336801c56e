/*
 * Abstract receiver of JobCommand objects that keeps the Context and name given at construction;
 * subclasses act on each command in onCommand.
 */
package miui.jobs;

import android.content.Context;

public abstract class JobHandler {

	private Context context = null;
	private String name;

	public JobHandler(Context context, String name) {
		this.context = context;
		this.name = name;
	}

	public Context getContext() {
		return this.context;
	}

	public abstract void onCommand(JobCommand command);

	public String getName() {
		return this.name;
	}

}

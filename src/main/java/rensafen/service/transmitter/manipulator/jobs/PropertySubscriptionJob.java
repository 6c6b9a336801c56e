/*
 * Wraps a PropertyRequest, a completion handler and a SUBSCRIBE or UNSUBSCRIBE mode into a job
 * named "JobPropertySubscription".
 */
package rensafen.service.transmitter.manipulator.jobs;

import rensafen.api.transmitter.GenericCompletionHandler;
import miui.jobs.JobCommand;

public class PropertySubscriptionJob extends JobCommand
{
	public static enum SubscriptionMode
	{
		SUBSCRIBE,
		UNSUBSCRIBE
	}
	
	private PropertyRequest target;
	private GenericCompletionHandler listener;
	/**
	 * The SUBSCRIBE default is overwritten by the constructor's setMode, so passing null as the
	 * mode leaves getMode returning null.
	 */
	private SubscriptionMode mode=SubscriptionMode.SUBSCRIBE;
	
	/**
	 * The target's properties and listeners are not copied; the job holds the same PropertyRequest
	 * object the caller passed in.
	 */
	public PropertySubscriptionJob(PropertyRequest target, GenericCompletionHandler listener, SubscriptionMode mode)
	{
		setTarget(target);
		setListener(listener);
		setMode(mode);
	}
	
	public SubscriptionMode getMode() {
		return mode;
	}
	
	public void setListener(GenericCompletionHandler listener)
	{
		this.listener= listener;
	}
	
	public void setMode(SubscriptionMode mode) {
		this.mode = mode;
	}
	
	public void setTarget(PropertyRequest target)
	{
		this.target=target;
	}

	@Override
	public String getCommand() {
		return "JobPropertySubscription";
	}

	public PropertyRequest getTarget() {
		return target;
	}

	public GenericCompletionHandler getListener()
	{
		return listener;
	}
}

/*
 * Packs a property write, meaning its session id, PropertyInfo and GenericCompletionHandler, into
 * a job named "JobPropertySetting". Everything is set through the constructor or setters and read
 * back through the getters.
 */
package rensafen.service.transmitter.manipulator.jobs;

import rensafen.api.transmitter.GenericCompletionHandler;
import rensafen.typedef.device.invocation.PropertyInfo;
import miui.jobs.JobCommand;

public class PropertySettingJob extends JobCommand
{

	private GenericCompletionHandler listener;
	private PropertyInfo propertyInfo;
	private String sessionId;
	/**
	 * Routes every argument through the matching setter. The PropertyInfo is stored by reference,
	 * so later changes to it show up in the job.
	 */
	public PropertySettingJob(String sessionId, PropertyInfo propertyInfo, GenericCompletionHandler listener)
	{
		setSessionId(sessionId);
		setPropertyInfo(propertyInfo);
		setListener(listener);
	}
	public PropertyInfo getPropertyInfo() {
		return propertyInfo;
	}
	public void setSessionId(String sessionId)
	{
		this.sessionId =sessionId; 
	}
	public void setListener(GenericCompletionHandler listener)
	{
		this.listener = listener;
	}
	public void setPropertyInfo(PropertyInfo propertyInfo)
	{
		this.propertyInfo = propertyInfo;
	}
	public GenericCompletionHandler getListener()
	{
		return listener;
	}
	public String getSessionId()
	{
		return sessionId;
	}

	/**
	 * A fixed command name; the getting and subscription jobs use their own distinct constants.
	 */
	@Override
	public String getCommand() {
		return "JobPropertySetting";
	}
}

/*
 * Bundles a property read request, meaning its session id, PropertyInfo and the
 * ReadPropertyCompletionHandler to call back, into a job whose command name is
 * "JobPropertyGetting".
 */
package rensafen.service.transmitter.manipulator.jobs;

import rensafen.api.transmitter.ReadPropertyCompletionHandler;
import rensafen.typedef.device.invocation.PropertyInfo;
import miui.jobs.JobCommand;

public class PropertyGettingJob extends JobCommand {

	private PropertyInfo propertyInfo;
	private ReadPropertyCompletionHandler listener;
	private String sessionId;
	/**
	 * Assigns the fields through the setters; null arguments are stored as given, with no checks.
	 */
	public PropertyGettingJob(String sessionId, PropertyInfo propertyInfo, ReadPropertyCompletionHandler listener)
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
	public void setListener(ReadPropertyCompletionHandler listener)
	{
		this.listener = listener;
	}
	public void setPropertyInfo(PropertyInfo propertyInfo)
	{
		this.propertyInfo=propertyInfo;
	}
	/**
	 * A fixed string that identifies this job kind; it differs from the setting and subscription
	 * jobs only in its command name.
	 */
	@Override
	public String getCommand() {
		return "JobPropertyGetting";
	}
	public String getSessionId() {
		return sessionId;
	}
	
	public ReadPropertyCompletionHandler getListener() {
		return listener;
	}
	
}

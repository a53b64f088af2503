package com.genexus.distributed;

import java.util.Date;

/**
 * One user connected to a namespace of the application server, as ClientAdmin.getUserInfo
 * reports it.
 */
public class AdminUserInfo
{
	public int handle;
	public String protocol;
	public String IP;
	public Date connTime;
	/** Milliseconds since the user's last call. */
	public long idleTime;

	public AdminUserInfo(int handle, String protocol, String IP, Date connTime, long idleTime)
	{
		this.handle = handle;
		this.protocol = protocol;
		this.IP = IP;
		this.connTime = connTime;
		this.idleTime = idleTime;
	}
}

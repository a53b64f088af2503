package com.genexus.gx.deployment.prolog;

/**
 * A call from one object to another, from a called_program_i or called_tree_i fact: caller
 * type, caller id, callee type, callee id.
 */
public class CalledProgramObject
{
	private DuplaInteger caller;
	private DuplaInteger callee;

	public CalledProgramObject(String callerType, String callerId, String calleeType, String calleeId)
	{
		caller = new DuplaInteger(Integer.parseInt(callerType.trim()), Integer.parseInt(callerId.trim()));
		callee = new DuplaInteger(Integer.parseInt(calleeType.trim()), Integer.parseInt(calleeId.trim()));
	}

	public DuplaInteger getCaller()
	{
		return caller;
	}

	public DuplaInteger getCallee()
	{
		return callee;
	}
}

/*
 * Holds three strings set once by the constructor and returned unchanged by the getters, with no
 * null check or parsing.
 */
package com.genexus.gx.deployment.prolog;

/**
 * A property of an object, from a pgm_prop_i fact.
 */
public class PropertyDef
{
	private String objId;
	private String propertyId;
	private String propertyValue;

	public PropertyDef(String objId, String propertyId, String propertyValue)
	{
		this.objId = objId;
		this.propertyId = propertyId;
		this.propertyValue = propertyValue;
	}

	public String getObjId()
	{
		return objId;
	}

	public String getPropertyId()
	{
		return propertyId;
	}

	public String getPropertyValue()
	{
		return propertyValue;
	}
}

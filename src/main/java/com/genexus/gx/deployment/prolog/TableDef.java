package com.genexus.gx.deployment.prolog;

import java.util.Vector;

/**
 * A table of the model, from an ij_table_def fact: its name, its two classes and its list.
 */
public class TableDef
{
	private String name;
	private String className;
	private String secondClassName;
	private Vector list;

	public TableDef(String name, String className, String secondClassName, Vector list)
	{
		this.name = name;
		this.className = className;
		this.secondClassName = secondClassName;
		this.list = list;
	}
}

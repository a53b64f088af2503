package com.genexus.uifactory;

/** A tree control that can be filled like a list. */
public interface ITree
{
	void selectRootNode();
}

package com.genexus.uifactory;

/** A picture of a work panel. */
public interface IGXImage
{
}

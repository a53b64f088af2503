package com.genexus.ui;

/** A producer that loads every row at once. */
public abstract class GXLoadProducerAll extends GXLoadProducer
{
}

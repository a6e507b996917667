package com.garbeno.common.common;

/**
 * A locale's version information: init fills the values, get reads one by its key.
 */
public interface CSSVersionResourceTemplate
{
	void init();

	/**
	 * An implementation may answer null until init has run.
	 */
	String get(String key);
}

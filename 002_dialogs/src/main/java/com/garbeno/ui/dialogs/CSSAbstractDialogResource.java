package com.garbeno.ui.dialogs;

import java.util.ArrayList;
import java.util.List;

/**
 * Records a dialog's layout as a template adds it. The program that shows the dialog subclasses
 * this class and draws from the recorded state; nothing here draws.
 */
public abstract class CSSAbstractDialogResource
{
	/**
	 * One control, as it was added.
	 */
	protected static class Control
	{
		public final String text;
		public final String id;
		public final String className;
		public final int x;
		public final int y;
		public final int width;
		public final int height;

		protected Control(String text, String id, String className, int x, int y, int width, int height)
		{
			this.text = text;
			this.id = id;
			this.className = className;
			this.x = x;
			this.y = y;
			this.width = width;
			this.height = height;
		}
	}

	/**
	 * These are zero or null until the setters run; subclasses read the fields directly.
	 */
	protected int x;
	protected int y;
	protected int width;
	protected int height;
	protected String caption;
	protected String style;
	/** The controls in the order they were added. */
	protected final List<Control> controls = new ArrayList<Control>();

	public void setSize(int x, int y, int width, int height)
	{
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public void setCaption(String caption)
	{
		this.caption = caption;
	}

	public void setStyle(String style)
	{
		this.style = style;
	}

	/**
	 * Appends without checking the id, so a repeated id makes a second entry.
	 */
	public void addControl(String text, String id, String className, int x, int y, int width, int height)
	{
		controls.add(new Control(text, id, className, x, y, width, height));
	}

	/**
	 * Adds a left-aligned static text.
	 */
	public void addLtext(String text, String id, int x, int y, int width, int height)
	{
		// Readers of controls match the class names Static and Button exactly.
		addControl(text, id, "Static", x, y, width, height);
	}

	public void addPushbutton(String text, String id, int x, int y, int width, int height)
	{
		addControl(text, id, "Button", x, y, width, height);
	}
}

package com.genexus.ui;

import java.awt.event.ItemEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JComponent;

import com.genexus.GXutil;

/**
 * A drop-down list of keyed items, in insertion order; the value is the selected item's key.
 * After filling an empty box its first item is selected.
 */
public class GXComboBox extends GXComponent
{
	private final List<Object> keys = new ArrayList<>();
	private final List<String> texts = new ArrayList<>();
	private JComboBox<String> combo;

	/** A box that is on no panel (holds items only). */
	public GXComboBox()
	{
		this(null);
	}

	public GXComboBox(GXPanel panel)
	{
		combo = new JComboBox<>();
		combo.addItemListener(e -> {
			if (e.getStateChange() == ItemEvent.SELECTED)
				fireUserChange();
		});
	}

	/** For a subclass that shows the items another way. */
	GXComboBox(boolean noView)
	{
	}

	public JComponent getComponent()
	{
		return combo;
	}

	// The view: overridden by GXListBox.
	void viewInsert(int index, String text)
	{
		combo.insertItemAt(text, index);
	}

	void viewRemove(int index)
	{
		combo.removeItemAt(index);
	}

	void viewClear()
	{
		combo.removeAllItems();
	}

	int getSelectedIndex()
	{
		return combo.getSelectedIndex();
	}

	void setSelectedIndex(int index)
	{
		combo.setSelectedIndex(index);
	}

	private int indexOf(Object key)
	{
		String k = GXutil.rtrim(String.valueOf(key));
		for (int i = 0; i < keys.size(); i++)
			if (GXutil.rtrim(String.valueOf(keys.get(i))).equals(k))
				return i;
		return -1;
	}

	public void addItem(Object key, String text)
	{
		addItem(key, text, 0);
	}

	/** position 0 appends; otherwise the item becomes the position-th (1-based). */
	public void addItem(Object key, String text, int position)
	{
		programmatic(() -> {
			int index = position <= 0 || position > keys.size() ? keys.size() : position - 1;
			boolean wasEmpty = keys.isEmpty();
			keys.add(index, key);
			texts.add(index, text == null ? "" : text);
			viewInsert(index, texts.get(index));
			if (wasEmpty)
				setSelectedIndex(0);
		});
	}

	public void removeItem(Object key)
	{
		int index = indexOf(key);
		if (index < 0)
			return;
		programmatic(() -> {
			keys.remove(index);
			texts.remove(index);
			viewRemove(index);
		});
	}

	public void removeAllItems()
	{
		programmatic(() -> {
			keys.clear();
			texts.clear();
			viewClear();
		});
	}

	public boolean containsKey(Object key)
	{
		return indexOf(key) >= 0;
	}

	public int getItemCount()
	{
		return keys.size();
	}

	public Enumeration<Object> getKeys()
	{
		return Collections.enumeration(new ArrayList<>(keys));
	}

	public Enumeration<String> getDescriptions()
	{
		return Collections.enumeration(new ArrayList<>(texts));
	}

	/** The selected item's key, "" when none is selected. */
	public String getStringValue()
	{
		int i = getSelectedIndex();
		return i < 0 || i >= keys.size() ? "" : String.valueOf(keys.get(i));
	}

	/** The key of the index-th item (1-based). */
	public String getStringValue(int index)
	{
		return String.valueOf(keys.get(index - 1));
	}

	/** The text of the index-th item (1-based). */
	public String getItemText(int index)
	{
		return texts.get(index - 1);
	}

	/** The text of the item at index (0-based). */
	public Object getObjectDescription(int index)
	{
		return texts.get(index);
	}

	/** The selected item's text, "" when none is selected. */
	public String getDescription()
	{
		int i = getSelectedIndex();
		return i < 0 || i >= texts.size() ? "" : texts.get(i);
	}

	/** Replaces the items of dest with this box's items. */
	public void copyElements(GXComboBox dest)
	{
		dest.removeAllItems();
		for (int i = 0; i < keys.size(); i++)
			dest.addItem(keys.get(i), texts.get(i));
	}

	/** Selects the item with this key; an unknown key leaves no item selected. */
	protected void setText(String value)
	{
		setSelectedIndex(indexOf(value));
	}
}

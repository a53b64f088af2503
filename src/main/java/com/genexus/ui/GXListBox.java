/*
 * An always-open single-selection list over a DefaultListModel of texts inside a scroll pane. The
 * view hooks below insert, remove and clear entries by index and read or set the selection, and
 * each finished selection change is reported through fireUserChange().
 */
package com.genexus.ui;

import javax.swing.DefaultListModel;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/** A list of keyed items, shown open; it works like GXComboBox. */
public class GXListBox extends GXComboBox
{
	private final DefaultListModel<String> model = new DefaultListModel<>();
	private final JList<String> list = new JList<>(model);
	private final JScrollPane scroll = new JScrollPane(list);

	public GXListBox(GXPanel panel)
	{
		super(true);
		list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		list.addListSelectionListener(e -> {
			// Skips the intermediate events of a selection still in progress, so one change fires
			// once.
			if (!e.getValueIsAdjusting())
				fireUserChange();
		});
	}

	public void addItem(Object key, Object text)
	{
		addItem(key, text == null ? "" : text.toString());
	}

	public JComponent getComponent()
	{
		return scroll;
	}

	public JComponent getEventComponent()
	{
		return list;
	}

	void viewInsert(int index, String text)
	{
		model.add(index, text);
	}

	void viewRemove(int index)
	{
		model.remove(index);
	}

	void viewClear()
	{
		model.clear();
	}

	int getSelectedIndex()
	{
		return list.getSelectedIndex();
	}

	void setSelectedIndex(int index)
	{
		if (index < 0)
			list.clearSelection();
		else
		{
			list.setSelectedIndex(index);
			list.ensureIndexIsVisible(index);
		}
	}
}

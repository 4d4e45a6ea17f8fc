/*
 * A named, editable tree node holding an ordered list of chart fields, each with a field id, kind,
 * interface and colour index. It saves the Node base data first, then its name and list in
 * BinaryStore slots 10 and 11. Its "details" text is built by looking each field id up in
 * TaggedFieldRegistry. canBeRemoved casts the owner to FieldSetOwner and allows removal only while
 * that owner holds more than one field set, so the last set cannot be removed.
 */
package com.alvavia.ac.statstracker;

import com.google.gson.annotations.Expose;
import com.alvavia.lib.tree.Node;

import java.util.ArrayList;
import java.util.List;

import unnamed.BinaryStorable;
import unnamed.BinaryStore;
import unnamed.ChartColors;
import unnamed.FieldSetOwner;
import unnamed.MetricNames;
import unnamed.NodeOwner;
import unnamed.NodeVisitor;
import unnamed.TaggedFieldRegistry;

public class FieldSet extends Node {

	@Expose  public String name = "";
	@Expose  public List<FieldSetField> fields = new ArrayList<FieldSet.FieldSetField>();
	
	public FieldSet() {
	}

	public FieldSet(final String name) {
		this.name = name;
	}

	@Override
	public void accept(NodeVisitor visitor) {
		visitor.visit(this);
	}

	/**
	 * Recreates the list when it is null, since fields is public and loadFromBinary replaces it
	 * wholesale.
	 */
	public final void addField(FieldSetField field){
		if (fields == null){
			fields = new ArrayList<FieldSetField>();
		}
		fields.add(field);
	}
	
	/**
	 * Linear scan; unlike addField, this needs fields to be non-null.
	 */
	public final boolean hasFieldId(int id){
		for (FieldSetField taggedField:fields){
			if (taggedField.fieldId == id){
				return true;
			}
		}
		return false;
	}
	
	@Override
	public boolean canBeRemoved(NodeOwner ieh){
		return ((FieldSetOwner)ieh).getFieldSets().size() > 1;
	}

	@Override
	public boolean isEditable() {
		return true;
	}

	@Override
	public void saveAsBinary(BinaryStore out) {
		// Base Node data is written first here and read first in loadFromBinary, and both methods
		// must use slots 10 and 11 for the same values.
		super.saveAsBinary(out);
		out.putString(name, 10);
		out.putObject(fields, 11);
	}

	@Override
	public void loadFromBinary(BinaryStore in) {
		super.loadFromBinary(in);
		name = in.getString(10);
		fields = (List<FieldSetField>) in.getObject(11);
	}

	public static class FieldSetField implements BinaryStorable {
		@Expose public int fieldId;
		@Expose public int fieldKind;
		@Expose public String iface;
		@Expose public String customName;
		@Expose public int color;
		
		public FieldSetField(){
			
		}

		/**
		 * Leaves fieldId at 0; only the TaggedField constructor copies an id.
		 */
		public FieldSetField(int fieldKind, String iface, int color) {
			this.fieldKind = fieldKind;
			this.iface = iface;
			this.color = color;
		}

		public FieldSetField(int fieldKind, String iface, int color, String customName) {
			this.fieldKind = fieldKind;
			this.iface = iface;
			this.color = color;
			this.customName = customName;
		}

		public FieldSetField(TaggedField taggedField, int color) {
			fieldId = taggedField.id;
			fieldKind = taggedField.kind;
			iface = taggedField.interfaceName;
			this.color = color;
		}

		@Override
		public void saveAsBinary(BinaryStore out) {
			// Slot 5 holds customName, which only the four-argument constructor or a later
			// assignment sets, so it may be null here.
			out.putInt(fieldId, 1);
			out.putInt(fieldKind, 2);
			out.putString(iface, 3);
			out.putInt(color, 4);
			out.putString(customName, 5);
		}

		@Override
		public void loadFromBinary(BinaryStore in) {
			fieldId = in.getInt(1);
			fieldKind = in.getInt(2);
			iface = in.getString(3);
			color = in.getInt(4);
			customName = in.getString(5);
		}
		
	}
	
	@Override
	public String getGenericNodeName() {
		return "Chart Field Set";
	}

	@Override
	public String getNodeName() {
		return name;
	}
	
	@Override
	public String getPropertyIcon(String id){
		return "artwork/charted_field_set_icon.png";
	}

	@Override
	public Object getProperty(String id){
		Object value;
		if (id.equals("details")) {
			StringBuilder sb = new StringBuilder();
			// Each field reads as "description[@iface] as colour"; color must be a valid index
			// into ChartColors.NAMES, and TaggedFieldRegistry.get must resolve every fieldId.
			for (FieldSetField field:fields){
				if (sb.length() > 0){
					sb.append(", ");
				}
				// The text uses the registry entry's interfaceName, not this field's own iface.
				// Example: description "Rx", an interface shown as "WAN" and color 2 give "Rx@WAN
				// as " followed by ChartColors.NAMES[2].
				TaggedField taggedField = TaggedFieldRegistry.get(field.fieldId);
				sb.append(taggedField.description);
				if (taggedField.interfaceName != null && taggedField.interfaceName.length() != 0){
					sb.append("@"+MetricNames.interfaceDisplayName(taggedField.interfaceName));
				}
				sb.append(" as "+ChartColors.NAMES[field.color]);
			}
			value = sb.toString();
		}else{ 
			value = super.getProperty(id);
		}
		return value;
	}

}

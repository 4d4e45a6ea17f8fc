/*
 * Stores one view's display settings: map or diagram mode, label and overlay switches, sidebar
 * sizes, map type and its scenes. Mode and lock options share the flags bit set. isMap decides
 * whether isPosLocked and isAngleLocked read the map-view lock bits or the diagram-view ones. The
 * no-argument constructor sets the defaults, and saveAsBinary and loadFromBinary pair each stored
 * field with a fixed tag; liveView is transient and is not stored.
 */
package com.alvavia.ac.ui.liveview;

import com.google.gson.annotations.Expose;

import java.util.List;

import unnamed.BinaryStorable;
import unnamed.BinaryStore;

/**
 * Display settings of a view.
 * 
 */
public class ViewInfo implements BinaryStorable {

    /**
     * isOsmMap is true only for 0, while the constructor's default is MAP_BING_ARIAL, so a new
     * view is not OSM.
     */
    public static final int MAP_TYPE_OSM = 0;
    public static final int MAP_BING_ARIAL = 1;

    /**
     * The values 1, 2, 4, 8, 16, 32 and 64 are one bit each, so any combination fits in flags.
     */
    public static final int FLAG_IS_MAP = 1;
    public static final int FLAG_IS_ACTIVE_VIS_NEWUI = 2;
    public static final int FLAG_IS_ACTIVE_VIS_OLDUI = 4;
    public static final int FLAG_LOCK_POS_MAPVIEW = 1 << 3;
    public static final int FLAG_LOCK_ANGLE_MAPVIEW = 1 << 4;
    public static final int FLAG_LOCK_POS_DIAGVIEW = 1 << 5;
    public static final int FLAG_LOCK_ANGLE_DIAGVIEW = 1 << 6;

    @Expose
    public int id;

    @Expose
    public String name;

    @Expose
    public int flags;                               // see FLAG_xxx

    @Expose
    public boolean labelDevices;

    @Expose
    public boolean labelLeafs;
    
    @Expose
    public boolean labelLinks;
    
    @Expose
    public boolean showEthernetTraffic;

    @Expose
    public boolean showHooverBar;   
    
    @Expose
    public boolean showPlannedDevices;
    
    @Expose
    public boolean showGrid;
    
    @Expose
    public boolean editMode;
    
    @Expose
    public List<SceneInfo> scenes;

    @Expose
    public int leftSliderWidth;

    @Expose
    public int rightSliderWidth;

    @Expose
    public boolean leftSliderShown;

    @Expose
    public boolean rightSliderShown;

    @Expose
    public int focusedNodeId;
    
    @Expose
    public int customBackgroundId;
    
    @Expose
    public int mapType;
    
    public transient Object liveView;

    public final boolean isOsmMap() {
        return (mapType == MAP_TYPE_OSM);
    }


    /**
     * Default flags are 32|64 = 96: isMap is false, so bit 32 is tested and this returns true;
     * after setMap(true) flags is 97, bit 8 is clear and it returns false.
     */
    public final boolean isPosLocked() {
    	if (isMap()) {
    		return ((flags & FLAG_LOCK_POS_MAPVIEW) != 0);
    	} else {
    		return ((flags & FLAG_LOCK_POS_DIAGVIEW) != 0);
    	}
    }
    
    public final boolean isAngleLocked() {
    	if (isMap()) {
    		return ((flags & FLAG_LOCK_ANGLE_MAPVIEW) != 0);
    	} else {
    		return ((flags & FLAG_LOCK_ANGLE_DIAGVIEW) != 0);
    	}
    }
    
    public final boolean isMap() {
        return (flags & FLAG_IS_MAP) != 0;
    }

    /**
     * Changes only bit 1, so the lock bits and the other flags are kept.
     */
    public final void setMap(boolean b) {
        if (b) {
            flags |= FLAG_IS_MAP;
        } else {
            flags &= ~FLAG_IS_MAP;
        }
    }

    public ViewInfo() {
    	showEthernetTraffic = true;
    	leftSliderWidth = 300;
    	rightSliderWidth = 400;
    	leftSliderShown = true;
    	rightSliderShown = false;
    	mapType = MAP_BING_ARIAL;
    	focusedNodeId = 0;
    	labelDevices = true;
    	labelLeafs = true;
    	labelLinks = false;
    	// Diagram position and angle start locked and the map ones unlocked, and the view starts
    	// as a diagram because FLAG_IS_MAP is clear.
    	flags = FLAG_LOCK_POS_DIAGVIEW | FLAG_LOCK_ANGLE_DIAGVIEW;
    	showPlannedDevices = true;
    	showGrid = true;
    	editMode = false;
    }

    public ViewInfo(String name) {
        // Runs the defaults first, then sets the name.
        this();
        this.name = name;
    }

    @Override
    public void saveAsBinary(BinaryStore store) {
        // Tags run from 10 to 29 with 16 unused, and each field's tag must match its get in
        // loadFromBinary.
        store.putInt(id, 10);
        store.putString(name, 11);
        store.putInt(flags, 12);
        store.putObject(scenes, 13);
        store.putBoolean(labelDevices, 14);
        store.putBoolean(labelLeafs, 15);        
        store.putBoolean(showEthernetTraffic, 17);
        store.putBoolean(showPlannedDevices, 18);
        store.putBoolean(showHooverBar, 19);        
        store.putBoolean(labelLinks, 20);       
        store.putBoolean(showGrid, 21);
        store.putInt(leftSliderWidth, 22);
        store.putInt(rightSliderWidth, 23);
        store.putBoolean(leftSliderShown, 24);
        store.putBoolean(rightSliderShown, 25);
        store.putInt(mapType, 26);
        store.putBoolean(editMode, 27);
        store.putInt(focusedNodeId, 28);
        store.putInt(customBackgroundId, 29);
    }

    @Override
    public void loadFromBinary(BinaryStore store) {
        id = store.getInt(10);
        name = store.getString(11);
        flags = store.getInt(12);
        // This is an unchecked cast of whatever was stored under tag 13, and the elements are not
        // checked to be SceneInfo until they are used.
        scenes = (List<SceneInfo>) store.getObject(13);
        labelDevices = store.getBoolean(14);
        labelLeafs = store.getBoolean(15);
        showEthernetTraffic = store.getBoolean(17);
        showPlannedDevices = store.getBoolean(18);
        showHooverBar = store.getBoolean(19);
        labelLinks = store.getBoolean(20);
        showGrid = store.getBoolean(21);
        leftSliderWidth = store.getInt(22);
        rightSliderWidth = store.getInt(23);
        leftSliderShown = store.getBoolean(24);
        rightSliderShown = store.getBoolean(25);   
        mapType = store.getInt(26);
        editMode = store.getBoolean(27);
        focusedNodeId = store.getInt(28);
        customBackgroundId = store.getInt(29);
    }
}

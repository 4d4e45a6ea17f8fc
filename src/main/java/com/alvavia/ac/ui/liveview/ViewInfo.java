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

    public static final int MAP_TYPE_OSM = 0;
    public static final int MAP_BING_ARIAL = 1;

    /**
     * Each flag is a separate bit (1, 2, 4, 8, 16, 32, 64), so they combine with | and are tested
     * with &.
     */
    public static final int FLAG_IS_MAP = 1;
    public static final int FLAG_IS_ACTIVE_VIS_NEWUI = 2;
    public static final int FLAG_IS_ACTIVE_VIS_OLDUI = 4;
    /**
     * Position and angle locks are kept separately for the map and the diagram view; isPosLocked
     * and isAngleLocked pick the pair by isMap.
     */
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
     * Only the map bit changes; lock and visibility bits keep their values.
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
    	// Default flags are 32 | 64 = 96: the diagram view is locked in position and angle, the
    	// map view is unlocked, and the view is not a map.
    	flags = FLAG_LOCK_POS_DIAGVIEW | FLAG_LOCK_ANGLE_DIAGVIEW;
    	showPlannedDevices = true;
    	showGrid = true;
    	editMode = false;
    }

    public ViewInfo(String name) {
        this();
        this.name = name;
    }

    @Override
    public void saveAsBinary(BinaryStore ms) {
        // Field numbers 10 to 29 must match loadFromBinary, and number 16 is unused. Keep each
        // number tied to its field, or stored views will load values into the wrong fields.
        ms.putInt(id, 10);
        ms.putString(name, 11);
        ms.putInt(flags, 12);
        ms.putObject(scenes, 13);
        ms.putBoolean(labelDevices, 14);
        ms.putBoolean(labelLeafs, 15);        
        ms.putBoolean(showEthernetTraffic, 17);
        ms.putBoolean(showPlannedDevices, 18);
        ms.putBoolean(showHooverBar, 19);        
        ms.putBoolean(labelLinks, 20);       
        ms.putBoolean(showGrid, 21);
        ms.putInt(leftSliderWidth, 22);
        ms.putInt(rightSliderWidth, 23);
        ms.putBoolean(leftSliderShown, 24);
        ms.putBoolean(rightSliderShown, 25);
        ms.putInt(mapType, 26);
        ms.putBoolean(editMode, 27);
        ms.putInt(focusedNodeId, 28);
        ms.putInt(customBackgroundId, 29);
    }

    @Override
    public void loadFromBinary(BinaryStore ms) {
        id = ms.getInt(10);
        name = ms.getString(11);
        flags = ms.getInt(12);
        scenes = (List<SceneInfo>) ms.getObject(13);
        labelDevices = ms.getBoolean(14);
        labelLeafs = ms.getBoolean(15);
        showEthernetTraffic = ms.getBoolean(17);
        showPlannedDevices = ms.getBoolean(18);
        showHooverBar = ms.getBoolean(19);
        labelLinks = ms.getBoolean(20);
        showGrid = ms.getBoolean(21);
        leftSliderWidth = ms.getInt(22);
        rightSliderWidth = ms.getInt(23);
        leftSliderShown = ms.getBoolean(24);
        rightSliderShown = ms.getBoolean(25);   
        mapType = ms.getInt(26);
        editMode = ms.getBoolean(27);
        focusedNodeId = ms.getInt(28);
        customBackgroundId = ms.getInt(29);
    }
}

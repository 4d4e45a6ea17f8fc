package com.alvavia.ac.ui.liveview;

import com.google.gson.annotations.Expose;
import com.alvavia.ac.model.nodes.ViewPoint;

import unnamed.BinaryStorable;
import unnamed.BinaryStore;

/**
 * One scene of a view, with its viewpoints in the map and the diagram view.
 */
public class SceneInfo implements BinaryStorable {

    @Expose
    public String name;

    @Expose
    public ViewPoint viewpointMap;

    @Expose
    public ViewPoint viewpointDia;

    @Expose
    public int flags;
    
    /**
     * Scene object used when the view is not a map.
     * The object never gets inspected by anything in this class. 
     */
    public transient Object sceneObj2D;
    
    /**
     * Scene object used when the view is a map; see sceneObj2D
     */
    public transient Object sceneObj3D;

    
    /**
     * Chooses by the given view's map flag, not by anything stored in this scene; vi must not be
     * null.
     */
    public final Object getSceneObj(final ViewInfo vi) {
        if (vi.isMap()) {
            return sceneObj3D;
        } else {
            return sceneObj2D;
        }    
    }
    
    public SceneInfo() {
    }

    public SceneInfo(String name) {
        this.name = name;
    }

    @Override
    public void saveAsBinary(BinaryStore store) {
        // Field numbers 1 to 4 must match loadFromBinary. The transient scene objects are never
        // written and are null after a load.
        store.putString(name, 1);
        store.putObject(viewpointMap, 2);
        store.putObject(viewpointDia, 3);
        store.putInt(flags, 4);
    }

    @Override
    public void loadFromBinary(BinaryStore store) {
        name = store.getString(1);
        // The casts expect values stored at 2 and 3 by saveAsBinary to be ViewPoint or null.
        viewpointMap = (ViewPoint) store.getObject(2);
        viewpointDia = (ViewPoint) store.getObject(3);
        flags = store.getInt(4);
    }
}

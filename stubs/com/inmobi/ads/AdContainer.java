// Stand-in for com.inmobi.ads.AdContainer (InMobi).
package com.inmobi.ads;

public class AdContainer {
    private Object dataModel;

    public Object getDataModel() {
        return dataModel;
    }

    public static class RenderingProperties {
        public enum PlacementType {
            PLACEMENT_TYPE_FULLSCREEN, PLACEMENT_TYPE_INLINE
        }
    }

    public static class EventType {
    }
}

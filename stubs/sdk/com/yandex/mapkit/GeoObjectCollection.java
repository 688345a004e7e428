package com.yandex.mapkit;

import java.util.List;

/** Stand-in for Yandex MapKit's GeoObjectCollection (see MapKitFactory): the objects of a search response. */
public final class GeoObjectCollection {
    public static final class Item {
        private final GeoObject obj;

        public Item(GeoObject obj) {
            this.obj = obj;
        }

        public GeoObject getObj() {
            return obj;
        }
    }

    private final List<Item> children;

    public GeoObjectCollection(List<Item> children) {
        this.children = children;
    }

    public List<Item> getChildren() {
        return children;
    }
}

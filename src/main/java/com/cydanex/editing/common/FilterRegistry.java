package com.cydanex.editing.common;

import com.cydanex.editing.entitys.FilterEntity;
import com.llgytd.photoblender.R;
import com.otaliastudios.cameraview.filter.Filter;
import com.otaliastudios.cameraview.filter.Filters;

import java.util.ArrayList;
import java.util.List;

/** The camera's filters: the strip's entries and, for a key, the CameraView filter it names. */
public final class FilterRegistry {

    private FilterRegistry() {
    }

    /** A fresh list each call (entries carry their checked state); the first entry is no filter. */
    public static List<FilterEntity> loadFilters() {
        List<FilterEntity> list = new ArrayList<>();
        list.add(new FilterEntity(R.drawable.cam_filter_none, "原图", Filters.NONE.name()));
        list.add(new FilterEntity(R.drawable.cam_filter_bw, "黑白", Filters.BLACK_AND_WHITE.name()));
        list.add(new FilterEntity(R.drawable.cam_filter_sepia, "怀旧", Filters.SEPIA.name()));
        list.add(new FilterEntity(R.drawable.cam_filter_lomo, "LOMO", Filters.LOMOISH.name()));
        list.add(new FilterEntity(R.drawable.cam_filter_invert, "反色", Filters.INVERT_COLORS.name()));
        list.add(new FilterEntity(R.drawable.cam_filter_vignette, "暗角", Filters.VIGNETTE.name()));
        return list;
    }

    /** The key is the name of a CameraView {@link Filters} entry. */
    public static Filter createFilter(String key) {
        return Filters.valueOf(key).newInstance();
    }
}

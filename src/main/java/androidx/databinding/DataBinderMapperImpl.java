package androidx.databinding;

import android.view.View;

/**
 * The app's layout-to-binding table, in place of the one the data-binding build step generates: a
 * layout named like fra_main_two is bound by databinding.FraMainTwoBindingImpl, or by
 * databinding.FraMainTwoBinding where the layout has a single binding class.
 */
public class DataBinderMapperImpl {
    private static final String PACKAGE = "com.cydanex.editing.databinding.";

    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        StringBuilder name = new StringBuilder(PACKAGE);
        for (String part : view.getResources().getResourceEntryName(layoutId).split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        name.append("Binding");
        try {
            Class<?> type;
            try {
                type = Class.forName(name + "Impl");
            } catch (ClassNotFoundException e) {
                type = Class.forName(name.toString());
            }
            return (ViewDataBinding) type.getConstructor(DataBindingComponent.class, View.class)
                    .newInstance(component, view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No binding for layout " + name, e);
        }
    }
}

/*
 * Robolectric tests that bind rows of SidePhotoAdapter and VipInfoAdapter into real holders and
 * check the views those rows fill. The side-photo row's image comes from its resource id, and its
 * label is cleared when a reused holder gets a row without a name. The VIP row shows each field of
 * the product as text.
 */
package com.cydanex.editing.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.graphics.drawable.BitmapDrawable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.cydanex.editing.entitys.AppProductInfo;
import com.cydanex.editing.entitys.SidePhotoInfo;
import com.llgytd.photoblender.R;
import com.viterbi.common.base.MyRecylerViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    private final Application context = RuntimeEnvironment.getApplication();

    /**
     * Creates a holder for view type 0 under a throwaway FrameLayout parent and binds the given
     * position, as a RecyclerView would.
     */
    private MyRecylerViewHolder bindRow(com.viterbi.common.base.BaseRecylerAdapter<?> adapter, int position) {
        MyRecylerViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void sidePhotoRowPrefersResourceAndClearsLabelWhenNameEmpty() {
        SidePhotoInfo withBoth = new SidePhotoInfo(R.mipmap.iv_one_fun1, "美化");
        SidePhotoInfo pathOnly = new SidePhotoInfo("/no/such/file.jpg");
        SidePhotoAdapter adapter = new SidePhotoAdapter(context, Arrays.asList(withBoth, pathOnly), R.layout.side_photo_item);

        MyRecylerViewHolder holder = bindRow(adapter, 0);
        ImageView image = holder.itemView.findViewById(R.id.iv_side_photo);
        TextView name = holder.itemView.findViewById(R.id.tv_side_name);
        // The drawable's source resource id shows the row's image was loaded from its resource.
        assertEquals(R.mipmap.iv_one_fun1, shadowResId(image));
        assertEquals("美化", name.getText().toString());

        // The same holder rebound to a row with no name drops the earlier label.
        adapter.onBindViewHolder(holder, 1);
        // Binding row 1 into the holder used for row 0 checks that the old label is overwritten,
        // not kept.
        assertEquals("", name.getText().toString());
    }

    @Test
    public void vipRowShowsEachValueAsText() {
        AppProductInfo info = new AppProductInfo();
        info.setId(1001);
        info.setProduct_name("月会员");
        info.setVip_type(1);
        info.setOriginal_price(30F);
        info.setPrice(18F);
        // Starts with a null list; rows come only from addAllAndClear.
        VipInfoAdapter adapter = new VipInfoAdapter(context, null, R.layout.cell_vip_info);
        adapter.addAllAndClear(Collections.singletonList(info));

        MyRecylerViewHolder holder = bindRow(adapter, 0);
        assertEquals("1001", text(holder, R.id.tvIdValue));
        assertEquals("月会员", text(holder, R.id.TvNameValue));
        assertEquals("1", text(holder, R.id.TvVipTypeValue));
        // Float prices are expected in Java float-to-string form, so 30F reads 30.0.
        assertEquals("30.0", text(holder, R.id.TvOriginalPriceeValue));
        assertEquals("18.0", text(holder, R.id.TvPriceeValue));
    }

    private static String text(MyRecylerViewHolder holder, int id) {
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    /**
     * Reads the resource id Robolectric recorded when the drawable was made.
     */
    private static int shadowResId(ImageView image) {
        return org.robolectric.Shadows.shadowOf(image.getDrawable()).getCreatedFromResId();
    }
}

/*
 * Checks resource ids that other code uses as raw numbers. Layouts inflated by fixed integer ids
 * must still contain the expected views. Ids shared between the app's R class and those of its
 * libraries must be equal.
 */
package cn.solrevia.ail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The resources load, and the resources public.xml pins keep their numbers. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void layoutsInflateThroughThePinnedNumbers() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // A raw id that no longer names a layout makes inflate throw, which fails the test before
        // the view checks.
        View search = LayoutInflater.from(parent.getContext()).inflate(2131495510, parent, false);
        assertTrue(search.findViewById(com.netease.nim.demo.R.id.et_userid) instanceof EditText);
        assertTrue(search.findViewById(com.netease.nim.demo.R.id.btn_search) instanceof Button);

        View menu = LayoutInflater.from(parent.getContext()).inflate(2131496075, parent, false);
        assertNotNull(menu.findViewById(2131297566));
        View home = LayoutInflater.from(parent.getContext()).inflate(R.layout.pt_fragment_home, parent, false);
        assertNotNull(home.findViewById(2131297662));
        // A raw view id must keep the same number its named constant has.
        assertEquals(2131298783, com.netease.nim.demo.R.id.layout_vip_onclick);
        // The same id name must resolve to one number in the library R classes and in the app's,
        // since the merged resources hold a single entry.
        assertEquals(R.id.iv_state, com.netease.yunxin.nertc.nertcvideocall.R.id.iv_state);
        assertEquals(R.id.iv_state, com.dalretec.modellib.R.id.iv_state);
        // A string fetched by its raw id must still have the expected text.
        assertEquals("分享有礼", parent.getContext().getString(2131756056));
    }
}

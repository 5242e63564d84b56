/*
 * Robolectric tests of ClientAdapter through a real laid-out list. Each test fills the adapter
 * with setClients, shows it with Rows.show, then reads ClientViewHolder views by position. Taps
 * are checked through the list that the callback fills. The expected version text is built from
 * the app's string resources, so the tests pin the order of the pieces, the spaces and the slash,
 * not their wording.
 */
package com.qualaro.robin.kotlin.client.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.qualaro.robin.Rows;
import com.qualaro.robin.kotlin.data.remote.model.ClientItem;
import com.qualaro.robin.kotlin.data.remote.model.QualaroVersion;
import com.yzbuyer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class ClientAdapterTest {

    /**
     * JUnit creates a new instance for every test method, so these fields are rebuilt and tapped
     * starts empty each time.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<ClientItem> tapped = new ArrayList<>();
    private final ClientAdapter adapter = new ClientAdapter(activity, item -> {
        tapped.add(item);
        return Unit.INSTANCE;
    });
    private final String live = activity.getString(R.string.live_android);
    private final String sneakPeek = activity.getString(R.string.sneak_peek_android);
    private final String slash = activity.getString(R.string.slash);

    /**
     * Returns null for a position that was not laid out, so callers use only rows that fit.
     */
    private ClientViewHolder row(RecyclerView list, int position) {
        return (ClientViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    private String version(RecyclerView list, int position) {
        return row(list, position).getVersionView().getText().toString();
    }

    @Test
    public void showsClientsAndHandsTheTappedOneToTheCaller() throws Exception {
        ClientItem first = new ClientItem("Acme", "acme.example", "app.acme", Rows.imageFile(activity),
                "0.9", "", new QualaroVersion("1.2", "1.3"));
        ClientItem second = new ClientItem("Bolt", "bolt.example", "app.bolt", null, "", "",
                new QualaroVersion("", ""));
        adapter.setClients(Arrays.asList(first, second));
        RecyclerView list = Rows.show(activity, adapter);

        ClientViewHolder row = row(list, 0);
        assertEquals("Acme", row.getNameView().getText().toString());
        assertEquals("acme.example", row.getWebsiteView().getText().toString());
        assertEquals("app.acme", row.getAppIdView().getText().toString());
        // The nested versions 1.2 and 1.3 win over the top-level 0.9, and each version is followed
        // by a trailing space.
        assertEquals(live + " 1.2 " + slash + " " + sneakPeek + " 1.3 ", version(list, 0));
        Rows.awaitImage(row.getLogoView());
        assertNotNull(row.getLogoView().getDrawable());
        // With every version string empty, the version view is hidden rather than left blank.
        assertEquals(View.GONE, row(list, 1).getVersionView().getVisibility());

        row(list, 1).getRootView().performClick();
        // Only the second client reached the callback, so a tap hands over the item at the clicked
        // position and not the first one.
        assertEquals(Collections.singletonList(second), tapped);
    }

    @Test
    public void fallsBackToTopLevelVersionsWithASlashOnlyBetweenTwo() {
        // Row A has only a top-level live version and row B only a top-level sneak peek. Row C
        // takes live from the top level and sneak peek from the nested pair, so each version falls
        // back on its own.
        QualaroVersion none = new QualaroVersion("", "");
        adapter.setClients(Arrays.asList(
                new ClientItem("A", "", "", null, "2.0", "", none),
                new ClientItem("B", "", "", null, "", "2.1", none),
                new ClientItem("C", "", "", null, "2.0", "", new QualaroVersion("", "2.2"))));
        RecyclerView list = Rows.show(activity, adapter);

        assertEquals(live + " 2.0 ", version(list, 0));
        assertEquals(sneakPeek + " 2.1 ", version(list, 1));
        // The slash appears only when both versions are present.
        assertEquals(live + " 2.0 " + slash + " " + sneakPeek + " 2.2 ", version(list, 2));
    }
}

/*
 * Tests the multi-type adapter Item. A delegate registered for a class is looked up for each item
 * by the item's own class or one of its superclasses. getItemViewType returns that delegate's
 * index in registration order, and an item with no matching delegate throws
 * DelegateNotFoundException.
 */
package app.multitype;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ItemTest {

    /**
     * A minimal delegate whose holder wraps a bare View; only its registration matters in these
     * tests.
     */
    private static class Row<T> extends ItemDelegate<T, RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent) {
            return new RecyclerView.ViewHolder(new View(context)) { };
        }
    }

    @Test
    public void anItemFindsTheDelegateOfItsClassOrSuperclass() {
        Item adapter = new Item(Arrays.<Object>asList("text", 7, 2.5), 0, new DefaultTypes(0));
        adapter.registerType(String.class, new Row<String>());
        adapter.registerType(Number.class, new Row<Number>());

        assertEquals(0, adapter.getItemViewType(0));
        // Integer and Double have no delegate of their own and share Number's.
        assertEquals(1, adapter.getItemViewType(1));
        assertEquals(1, adapter.getItemViewType(2));
    }

    @Test(expected = DelegateNotFoundException.class)
    public void anItemOfAnUnregisteredClassFails() {
        // Object matches neither String nor any registered superclass, so the lookup has no
        // delegate to return.
        Item adapter = new Item(Arrays.<Object>asList(new Object()), 0, new DefaultTypes(0));
        adapter.registerType(String.class, new Row<String>());
        adapter.getItemViewType(0);
    }
}

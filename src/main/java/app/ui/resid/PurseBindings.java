/*
 * Inflates purse_fragment and finds its ad frame and thirteen page views once by id, all from the
 * same root, keeping them in final fields. It holds no variables, never reports pending work and
 * ignores invalidation. Every value shown must therefore be set on these views directly.
 */
package app.ui.resid;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.gfcctsdnm.twctsapple.R;

/** Binding of the wallet page (layout purse_fragment): the ad frame and the page's views. */
public class PurseBindings extends ViewDataBinding {
  /** The page's views, under the names PurseFragment binds. */
  public static class PageLayout {
    public final View rechargeView;
    public final TextView balanceText;
    public final TextView balanceSmall;
    public final View primaryEntry;
    public final View secondaryEntry;
    public final ImageView loginView;
    public final TextView nameView;
    public final TextView infoView;
    public final View loginArea;
    public final RecyclerView headerList;
    public final View emptyView;
    public final FrameLayout adBannerFrame;
    public final RecyclerView recordList;

    /**
     * Each lookup searches the whole inflated root, so ids must be unique within it; a missing id
     * leaves its field null.
     */
    PageLayout(View root) {
      rechargeView = root.findViewById(R.id.recharge_view);
      balanceText = root.findViewById(R.id.balance_text);
      balanceSmall = root.findViewById(R.id.balance_small);
      primaryEntry = root.findViewById(R.id.primary_entry);
      secondaryEntry = root.findViewById(R.id.secondary_entry);
      loginView = root.findViewById(R.id.login_view);
      nameView = root.findViewById(R.id.name_view);
      infoView = root.findViewById(R.id.info_view);
      loginArea = root.findViewById(R.id.login_area);
      headerList = root.findViewById(R.id.header_list);
      emptyView = root.findViewById(R.id.empty_view);
      adBannerFrame = root.findViewById(R.id.ad_banner_frame);
      recordList = root.findViewById(R.id.record_list);
    }
  }

  public final FrameLayout adFrame;
  public final PageLayout pageLayout;

  protected PurseBindings(View root) {
    // The cast selects ViewDataBinding's Object-typed constructor, since a bare null would fit
    // both of its constructors. A local field count of 0 means nothing is observed.
    super((Object) null, root, 0);
    adFrame = root.findViewById(R.id.ad_frame);
    pageLayout = new PageLayout(root);
  }

  public static PurseBindings inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a non-null parent, inflate returns the parent, so the lookups
    // then search the parent's whole tree.
    return new PurseBindings(inflater.inflate(R.layout.purse_fragment, parent, attachToParent));
  }

  @Override
  protected void executeBindings() {}

  @Override
  public void invalidateAll() {}

  @Override
  public boolean hasPendingBindings() {
    // Always false, so ViewDataBinding never runs executeBindings for this binding.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

package com.valrarel.quell.ui.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.valrarel.quell.rx.RxUtils;

import java.util.List;

import javax.annotation.Nonnull;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func2;
import rx.functions.Func3;

import timber.log.Timber;

/**
 * Helpers that connect list view models to {@link ListView}s.
 */
public class ListViewUtils {

    /**
     * Only static helpers; never instantiated.
     */
    private ListViewUtils() {
    }

    /**
     * Returns the row at {@code index}, or {@code emptyRow} when the index lies outside the rows.
     */
    public static <T> T getRow(int index, List<? extends T> rows, T emptyRow) {
        // A negative index and an index past the end both fall back, so an empty list always
        // yields emptyRow. With three rows, index 3 returns emptyRow.
        if (index < 0 || index >= rows.size()) {
            return emptyRow;
        }
        return rows.get(index);
    }

    /**
     * Builds an adapter with {@link ListViewModel#numberOfRowsInList()} rows whose views come
     * from {@code getViewFunction} (position, convertView, parent).
     */
    public static BaseAdapter makeAdapter(@Nonnull ListViewModel viewModel,
                                          @Nonnull Func3<Integer, View, ViewGroup, View> getViewFunction) {
        return new BaseAdapter() {
            @Override
            public int getCount() {
                return viewModel.numberOfRowsInList();
            }

            @Override
            public Object getItem(int position) {
                // The item is the row's testing label, not a row object.
                return viewModel.getTestingLabel(position);
            }

            @Override
            public long getItemId(int position) {
                // The position doubles as the id, so an id names a slot rather than the data shown
                // in it.
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return getViewFunction.call(position, convertView, parent);
            }
        };
    }

    /**
     * Sets an adapter for an index-based {@link ListViewModel} on the list view. Each row view gets
     * a {@code V} holder; {@code rowBindingFunction} binds the row at a position to its holder and
     * returns the row's subscriptions, which are unsubscribed when the row view is reused. The
     * list is redrawn whenever {@link ListViewModel#dataChangedSignal()} emits, until
     * {@code activeSignal} does.
     */
    public static <V extends RowViewHolder> void bindAdapter(@Nonnull ListView listView,
                                                             @Nonnull ListViewModel viewModel,
                                                             @Nonnull Observable<?> activeSignal,
                                                             @Nonnull Class<V> rowViewHolderClass,
                                                             @Nonnull Func2<Integer, V, Subscription> rowBindingFunction) {
        final BaseAdapter adapter = makeAdapter(viewModel, (position, convertView, parent) -> {
            View rowView = convertView;
            V holder;

            // A null convertView means a brand-new row. Its holder comes from the no-argument
            // constructor, so every holder class needs an accessible one.
            if (rowView == null) {
                try {
                    holder = rowViewHolderClass.newInstance();
                } catch (InstantiationException | IllegalAccessException e) {
                    Timber.e(e, "Trouble in ListViewUtils.bindAdapter()");
                    return null;
                }
                // The row is inflated against the parent for its layout params but not attached,
                // because the list view adds the row itself.
                rowView = LayoutInflater.from(listView.getContext())
                        .inflate(holder.rowLayoutId(), parent, false);
                holder.config(rowView);
                // The tag carries the holder to later reuses of this view.
                rowView.setTag(holder);
            } else {
                holder = rowViewHolderClass.cast(rowView.getTag());
                // The previous position's bindings stop before the view is rebound, so they cannot
                // keep writing into a row that now shows another position.
                if (holder.subscriptions != null) {
                    holder.subscriptions.unsubscribe();
                }
            }

            // Stored so the next reuse of this view can unsubscribe it.
            holder.subscriptions = rowBindingFunction.call(position, holder);
            return rowView;
        });

        listView.setAdapter(adapter);

        // The emitted value is ignored; any emission triggers notifyDataSetChanged.
        RxUtils.bindViewUpdate(viewModel.dataChangedSignal(), listView, activeSignal,
                changed -> adapter.notifyDataSetChanged());
    }

    /**
     * Sets a {@link DynamicListViewBinding} for the item-based view model on the list view.
     *
     * @see DynamicListViewBinding#DynamicListViewBinding
     */
    public static <I extends DynamicListRowItem, V extends RowViewHolder> void bindAdapter(
            @Nonnull ListView listView,
            @Nonnull DynamicListViewModel<I> viewModel,
            @Nonnull Observable<?> activeSignal,
            @Nonnull Class<V> rowViewHolderClass,
            @Nonnull Func2<I, V, Subscription> rowBindingFunction) {
        listView.setAdapter(new DynamicListViewBinding<>(
                listView, viewModel, activeSignal, rowViewHolderClass, rowBindingFunction));
    }

    /**
     * Gives the list view a fixed height of {@code numberOfRows} rows of {@code rowHeight} pixels,
     * so that it shows all rows inside a scrolling parent.
     */
    public static void setListViewHeightBasedOnChildren(@Nonnull ListView listView, int numberOfRows, float rowHeight) {
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Without layout params, as before the view is added to a parent, the height is left as it
        // is.
        if (params == null) {
            return;
        }
        // Dividers and padding are not counted. Example: 3 rows of 48.5 pixels gives 145.5,
        // rounded to 146.
        params.height = Math.round(numberOfRows * rowHeight);
        listView.setLayoutParams(params);
        listView.requestLayout();
    }
}

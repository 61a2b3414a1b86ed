package com.valrarel.quell.ui.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.google.common.collect.ImmutableMap;
import com.valrarel.quell.rx.RxInputCommand;
import com.valrarel.quell.rx.RxUtils;

import java.util.List;
import java.util.Locale;

import javax.annotation.Nonnull;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;

import timber.log.Timber;

/**
 * Adapter that feeds a sectioned list of headers and rows into a ListView and keeps each visible
 * row's subscriptions alive only while that row shows the same item.
 */
public class DynamicListViewBinding<I extends DynamicListRowItem, V extends RowViewHolder>
        extends BaseAdapter {
    private final ListView listView;
    private final Class<V> rowViewHolderClass;
    private final Func2<I, V, Subscription> rowBindingFunc;
    private Observable<List<I>> rowsSignal;
    private RxInputCommand<?, I> selectItemCommand;
    private DynamicListViewBindingStore<I> bindingStore;

    /**
     * Build a new {@link DynamicListViewBinding}
     *
     * @param listView            The {@link ListView} to bind to
     * @param viewModel           The {@link DynamicListViewModel} describing the items that belong in the {@link ListView}.
     * @param activeSignal        A signal that will be forwarded to {@link RxUtils#bindViewUpdate} for the row updates and
     *                            for the enabled state of the {@link ListView}.
     * @param rowViewHolderClass  A {@link RowViewHolder} subclass that is compatible with row items of type {@code I}. An
     *                            instance is created for every newly inflated row view and reused when that view is recycled.
     * @param rowBindingFunction  A function that will bind an individual row item of type {@code I} to the views of one row.
     *                            The function is given two items: the row item to bind, and the {@link RowViewHolder} of the
     *                            row. The function is expected to return a {@link Subscription} for the row's bindings.
     */
    public DynamicListViewBinding(@Nonnull ListView listView,
                                  @Nonnull DynamicListViewModel<I> viewModel,
                                  @Nonnull Observable<?> activeSignal,
                                  @Nonnull Class<V> rowViewHolderClass,
                                  @Nonnull Func2<I, V, Subscription> rowBindingFunction) {
        this.listView = listView;
        this.rowViewHolderClass = rowViewHolderClass;
        this.rowBindingFunc = rowBindingFunction;

        // Starts with no rows, so the list counts zero items until the rows signal first emits.
        bindingStore = new DynamicListViewBindingStore<>(
                viewModel.headerViewLayoutIds(),
                ImmutableMap.of()
        );

        bind(viewModel, activeSignal);
    }

    private void bind(@Nonnull DynamicListViewModel<I> viewModel,
                      @Nonnull Observable<?> activeSignal) {
        rowsSignal = viewModel.rowsSignal();
        selectItemCommand = viewModel.selectItemCommand();

        // Every row view on screen is unbound before the new rows are stored; otherwise old
        // bindings would keep writing into views that are about to show other items.
        RxUtils.bindViewUpdate(rowsSignal, listView, activeSignal, list -> {
            Timber.v("Got new list of %d rows", list.size());

            // unbind all rows
            int childCount = listView.getChildCount();
            for ( int childIdx = 0; childIdx < childCount; childIdx++ ) {
                View rowView = listView.getChildAt(childIdx);
                if ( rowView == null ) {
                    continue;
                }

                Object rowTagObject = rowView.getTag();
                // Header views carry no holder tag, so they are passed over here.
                if ( rowTagObject == null || !(rowTagObject instanceof RowViewHolder) ) {
                    continue;
                }

                RowViewHolder rowTag = (RowViewHolder) rowTagObject;
                if ( rowTag.subscriptions != null ) {
                    rowTag.subscriptions.unsubscribe();
                }
            }

            // The store must be updated before notifyDataSetChanged, because the ListView asks for
            // counts and views straight from it.
            bindingStore.setRowsBySection(DynamicListViewBindingStore.denormalizeRows(list));
            this.notifyDataSetChanged();
        });

        final AdapterView.OnItemClickListener itemClickListener = (parent, view, position, id) -> {
            Timber.v("Clicked row at raw position %d", position);

            int rowPosition = position;

            // offset for the header
            ListView listView = (ListView) parent;
            // Click positions include the ListView's own header views, while store positions do
            // not; with two list headers, raw position 5 becomes store position 3.
            rowPosition -= listView.getHeaderViewsCount();
            Timber.v("Row position is %d after adjusting for headers", rowPosition);

            // extract the correct view type
            int rowViewType = bindingStore.viewTypeAtPosition(rowPosition);

            // A position past the last row yields -1 and matches no case, so the click is ignored.
            switch ( rowViewType ) {

                case DynamicListViewBindingStore.VIEW_TYPE_HEADER:
                    Timber.v("Not executing command because this row is a header");
                    break;

                case DynamicListViewBindingStore.VIEW_TYPE_ROW:
                    Timber.v("Executing command for row \"%s\"", bindingStore.rowAtPosition(rowPosition).testingLabel());
                    selectItemCommand.execute(bindingStore.rowAtPosition(rowPosition));
                    break;

            }
        };

        // The click listener is attached only while the enabled signal is subscribed and removed
        // on unsubscribe, both on the main thread as the ListView requires.
        final Observable<Boolean> rowsMayBeEnabled = selectItemCommand.enabledSignal()
                .doOnSubscribe(() -> listView.setOnItemClickListener(itemClickListener))
                .doOnUnsubscribe(() -> listView.setOnItemClickListener(null))
                .subscribeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread());

        // the ListView is enabled only while the select command is enabled
        RxUtils.bindViewUpdate(rowsMayBeEnabled, listView, activeSignal, listView::setEnabled);
    }

    @Override
    public int getCount() {
        // Headers count only for sections that currently hold rows.
        return bindingStore.countRowsAndHeaders();
    }

    @Override
    public Object getItem(int position) {
        int viewType = bindingStore.viewTypeAtPosition(position);
        switch ( viewType ) {

            case DynamicListViewBindingStore.VIEW_TYPE_HEADER:
                // Headers yield a debug label built from their layout id, rows their testing
                // label; neither is used to render.
                return String.format(Locale.getDefault(), "Section %d", bindingStore.headerAtPosition(position));

            case DynamicListViewBindingStore.VIEW_TYPE_ROW:
                return bindingStore.rowAtPosition(position).testingLabel();

        }

        return null;
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, hence hasStableIds returns false.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View ret = null;

        int viewType = bindingStore.viewTypeAtPosition(position);
        switch ( viewType ) {

            case DynamicListViewBindingStore.VIEW_TYPE_HEADER:
                // Header views are inflated fresh each time and never reuse convertView, since
                // they keep no holder.
                ret = inflateHeader(
                        bindingStore.headerAtPosition(position),
                        parent
                );
                break;

            case DynamicListViewBindingStore.VIEW_TYPE_ROW:
                ret = inflateRowView(
                        bindingStore.rowAtPosition(position),
                        convertView,
                        parent
                );
                break;

        }

        return ret;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        // Headers cannot be clicked or focused; only data rows are enabled.
        return bindingStore.viewTypeAtPosition(position) == DynamicListViewBindingStore.VIEW_TYPE_ROW;
    }

    @Override
    public int getViewTypeCount() {
        // Must match the two VIEW_TYPE constants, which are also the values getItemViewType
        // returns.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return bindingStore.viewTypeAtPosition(position);
    }

    private View inflateHeader(int headerViewLayoutId, ViewGroup parent) {
        return LayoutInflater.from(listView.getContext()).inflate(headerViewLayoutId, parent, false);
    }

    private View inflateRowView(@Nonnull I item, View convertView, ViewGroup parent) {
        View ret = convertView;
        V holder;

        // no recycled view is available, so a new row view has to be inflated
        if ( ret == null ) {

            try {
                // The holder class needs a no-argument constructor it can reach; if not, the error
                // is logged and the view stays null.
                holder = rowViewHolderClass.newInstance();

                // build the row view from the holder's layout
                ret = LayoutInflater.from(
                        listView.getContext()
                ).inflate(
                        holder.rowLayoutId(),
                        parent,
                        false
                );

                // configure the row view
                holder.config(ret);

                // keep the holder with the view so it can be reused when recycled
                ret.setTag(holder);

            } catch ( InstantiationException | IllegalAccessException iE ) {
                Timber.e(iE, "Trouble in ListViewUtils.getView()");
                holder = null;
            }

        } else {
            // cast the holder from the generic to the specific
            holder = rowViewHolderClass.cast(ret.getTag());

            // stop the old subscriptions
            if ( holder.subscriptions != null ) {
                holder.subscriptions.unsubscribe();
            }
        }

        // bind this row to its view
        if ( holder != null ) {
            // The returned subscription is kept on the holder so that recycling or a new row list
            // can cancel it.
            holder.subscriptions = rowBindingFunc.call(item, holder);
        }

        return ret;
    }

}

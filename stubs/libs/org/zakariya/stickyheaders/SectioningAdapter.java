// Stand-in for the sticky-headers library (org.zakariya.stickyheaders), which no registry serves: only what the app calls, written from its calls.
package org.zakariya.stickyheaders;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's own copy of this library class (the library is not in the Maven registry), with the
 * members the app uses.
 * <p>
 * RecyclerView adapter over sections, each with an optional header, its items and an optional
 * footer. Subclasses describe the sections and bind headers, items and footers; the adapter maps
 * them to flat adapter positions.
 */
public abstract class SectioningAdapter extends RecyclerView.Adapter<SectioningAdapter.ViewHolder> {

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_FOOTER = 2;

    /**
     * The view type is the base type (header, item, footer) plus the subclass' user type times 8.
     */
    private static final int TYPE_SHIFT = 3;
    private static final int TYPE_MASK = 0x7;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        int section;
        int numberOfItemsInSection;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public int getSection() {
            return section;
        }

        public int getNumberOfItemsInSection() {
            return numberOfItemsInSection;
        }

        public boolean isHeader() {
            return false;
        }

        public boolean isFooter() {
            return false;
        }
    }

    public static class ItemViewHolder extends ViewHolder {
        int positionInSection;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        public int getPositionInSection() {
            return positionInSection;
        }
    }

    public static class HeaderViewHolder extends ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public boolean isHeader() {
            return true;
        }
    }

    public static class FooterViewHolder extends ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public boolean isFooter() {
            return true;
        }
    }

    /**
     * One entry per section: where it starts and how many rows it takes.
     */
    private static final class Section {
        int adapterPosition;
        int length;
        int numberOfItems;
        boolean hasHeader;
        boolean hasFooter;
    }

    private List<Section> sections;
    private int totalRows;

    public int getNumberOfSections() {
        return 0;
    }

    public int getNumberOfItemsInSection(int sectionIndex) {
        return 0;
    }

    public boolean doesSectionHaveHeader(int sectionIndex) {
        return false;
    }

    public boolean doesSectionHaveFooter(int sectionIndex) {
        return false;
    }

    public int getSectionHeaderUserType(int sectionIndex) {
        return 0;
    }

    public int getSectionItemUserType(int sectionIndex, int itemIndex) {
        return 0;
    }

    public int getSectionFooterUserType(int sectionIndex) {
        return 0;
    }

    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemUserType) {
        throw new UnsupportedOperationException("onCreateItemViewHolder is not implemented");
    }

    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerUserType) {
        throw new UnsupportedOperationException("onCreateHeaderViewHolder is not implemented");
    }

    public FooterViewHolder onCreateFooterViewHolder(ViewGroup parent, int footerUserType) {
        throw new UnsupportedOperationException("onCreateFooterViewHolder is not implemented");
    }

    public void onBindItemViewHolder(ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemUserType) {
    }

    public void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int sectionIndex, int headerUserType) {
    }

    public void onBindFooterViewHolder(FooterViewHolder viewHolder, int sectionIndex, int footerUserType) {
    }

    /**
     * Call after any change of the sections or their items.
     */
    public void notifyAllSectionsDataSetChanged() {
        sections = null;
        notifyDataSetChanged();
    }

    public void notifySectionItemChanged(int sectionIndex, int itemIndex) {
        Section section = getSections().get(sectionIndex);
        int position = section.adapterPosition + (section.hasHeader ? 1 : 0) + itemIndex;
        notifyItemChanged(position);
    }

    /**
     * The section holding the row at adapterPosition.
     *
     * @throws IndexOutOfBoundsException when no section holds it
     */
    public int getSectionForAdapterPosition(int adapterPosition) {
        List<Section> list = getSections();
        for (int i = 0; i < list.size(); i++) {
            Section section = list.get(i);
            if (adapterPosition >= section.adapterPosition
                    && adapterPosition < section.adapterPosition + section.length) {
                return i;
            }
        }
        throw new IndexOutOfBoundsException("No section for adapter position " + adapterPosition);
    }

    /**
     * The adapter position of item itemIndex of the section.
     */
    public int getAdapterPositionForSectionItem(int sectionIndex, int itemIndex) {
        Section section = getSections().get(sectionIndex);
        return section.adapterPosition + (section.hasHeader ? 1 : 0) + itemIndex;
    }

    public int getPositionOfItemInSection(int sectionIndex, int adapterPosition) {
        Section section = getSections().get(sectionIndex);
        return adapterPosition - section.adapterPosition - (section.hasHeader ? 1 : 0);
    }

    private List<Section> getSections() {
        if (sections == null) {
            List<Section> list = new ArrayList<>();
            int position = 0;
            for (int i = 0, n = getNumberOfSections(); i < n; i++) {
                Section section = new Section();
                section.adapterPosition = position;
                section.hasHeader = doesSectionHaveHeader(i);
                section.hasFooter = doesSectionHaveFooter(i);
                section.numberOfItems = getNumberOfItemsInSection(i);
                section.length = section.numberOfItems + (section.hasHeader ? 1 : 0) + (section.hasFooter ? 1 : 0);
                position += section.length;
                list.add(section);
            }
            sections = list;
            totalRows = position;
        }
        return sections;
    }

    @Override
    public int getItemCount() {
        getSections();
        return totalRows;
    }

    @Override
    public int getItemViewType(int position) {
        int sectionIndex = getSectionForAdapterPosition(position);
        Section section = getSections().get(sectionIndex);
        int offset = position - section.adapterPosition;
        if (section.hasHeader && offset == 0) {
            return (getSectionHeaderUserType(sectionIndex) << TYPE_SHIFT) | TYPE_HEADER;
        }
        if (section.hasFooter && offset == section.length - 1) {
            return (getSectionFooterUserType(sectionIndex) << TYPE_SHIFT) | TYPE_FOOTER;
        }
        int itemIndex = offset - (section.hasHeader ? 1 : 0);
        return (getSectionItemUserType(sectionIndex, itemIndex) << TYPE_SHIFT) | TYPE_ITEM;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int userType = viewType >> TYPE_SHIFT;
        ViewHolder holder;
        switch (viewType & TYPE_MASK) {
            case TYPE_HEADER:
                holder = onCreateHeaderViewHolder(parent, userType);
                break;
            case TYPE_FOOTER:
                holder = onCreateFooterViewHolder(parent, userType);
                break;
            default:
                holder = onCreateItemViewHolder(parent, userType);
                break;
        }
        holder.itemView.setTag(R.id.sectioning_adapter_tag_key_view_viewholder, holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        int sectionIndex = getSectionForAdapterPosition(position);
        Section section = getSections().get(sectionIndex);
        holder.section = sectionIndex;
        holder.numberOfItemsInSection = section.numberOfItems;
        int viewType = getItemViewType(position);
        int userType = viewType >> TYPE_SHIFT;
        switch (viewType & TYPE_MASK) {
            case TYPE_HEADER:
                onBindHeaderViewHolder((HeaderViewHolder) holder, sectionIndex, userType);
                break;
            case TYPE_FOOTER:
                onBindFooterViewHolder((FooterViewHolder) holder, sectionIndex, userType);
                break;
            default:
                ItemViewHolder itemHolder = (ItemViewHolder) holder;
                itemHolder.positionInSection = getPositionOfItemInSection(sectionIndex, position);
                onBindItemViewHolder(itemHolder, sectionIndex, itemHolder.positionInSection, userType);
                break;
        }
    }
}

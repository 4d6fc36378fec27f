/*
 * Response body holding a list of service categories. Each category can also be written to a
 * Parcel and read back, so it can move between Android components. The selected flag takes part in
 * that round trip and can be changed with its setter.
 */
package com.dalmedex.business.http.resultBean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ServiceCategoryResultBean extends BaseResultBean {

    /**
     * Null when the response has no categoryList key.
     */
    private List<CategoryListBean> categoryList;

    public List<CategoryListBean> getCategoryList() {
        return categoryList;
    }

    public static class CategoryListBean implements Parcelable {

        private int id;
        private String name;
        /**
         * Mutable; it is the only field with a setter, and it is written to and read from the
         * Parcel with the others.
         */
        private boolean selected;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        /**
         * Reads in the same order writeToParcel writes: int, string, then one byte. Changing
         * either order corrupts the values read back.
         */
        protected CategoryListBean(Parcel in) {
            id = in.readInt();
            name = in.readString();
            // Any nonzero byte reads as true; the writer uses 1 and 0.
            selected = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(name);
            dest.writeByte((byte) (selected ? 1 : 0));
        }

        @Override
        public int describeContents() {
            // Zero because no file descriptors are written.
            return 0;
        }

        /**
         * Parcelable needs this static field to rebuild objects from a Parcel, including arrays of
         * them.
         */
        public static final Creator<CategoryListBean> CREATOR = new Creator<CategoryListBean>() {
            @Override
            public CategoryListBean createFromParcel(Parcel in) {
                return new CategoryListBean(in);
            }

            @Override
            public CategoryListBean[] newArray(int size) {
                return new CategoryListBean[size];
            }
        };
    }
}

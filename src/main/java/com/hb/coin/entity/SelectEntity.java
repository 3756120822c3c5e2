package com.hb.coin.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One choice of a pick list: the text shown, the value sent and whether it is the chosen one.
 * Parcelable, as pick lists travel to ItemSelectDialog in its arguments.
 */
public class SelectEntity implements Parcelable {
    private String name = "";
    private String value = "";
    public boolean select;

    public SelectEntity() {
    }

    protected SelectEntity(Parcel in) {
        name = in.readString();
        value = in.readString();
        select = in.readByte() != 0;
    }

    public static final Creator<SelectEntity> CREATOR = new Creator<SelectEntity>() {
        @Override
        public SelectEntity createFromParcel(Parcel in) {
            return new SelectEntity(in);
        }

        @Override
        public SelectEntity[] newArray(int size) {
            return new SelectEntity[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(value);
        dest.writeByte((byte) (select ? 1 : 0));
    }
}

package com.galmelio.androidapps.galmelio.modal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An artist matched from the user's music service (Gson model): favourite is 1 when the user
 * keeps it followed, previouslytracked is 1 when it was followed before the import.
 */
public class TrackedArtistVO implements Parcelable {

    public String id;
    public String name;
    public String imageurl;
    public int favourite;
    public int previouslytracked;

    public TrackedArtistVO() {
    }

    protected TrackedArtistVO(Parcel in) {
        id = in.readString();
        name = in.readString();
        imageurl = in.readString();
        favourite = in.readInt();
        previouslytracked = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(imageurl);
        dest.writeInt(favourite);
        dest.writeInt(previouslytracked);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TrackedArtistVO> CREATOR = new Creator<TrackedArtistVO>() {
        @Override
        public TrackedArtistVO createFromParcel(Parcel in) {
            return new TrackedArtistVO(in);
        }

        @Override
        public TrackedArtistVO[] newArray(int size) {
            return new TrackedArtistVO[size];
        }
    };
}

// Stand-in for kaaes.spotify.webapi.android.models.Artist (not served here): only the members this app calls.
package kaaes.spotify.webapi.android.models;

import android.os.Parcel;
import android.os.Parcelable;

/** A music-service artist, as put in a fragment's arguments (so it is Parcelable). */
public class Artist implements Parcelable {

    public String id;
    public String name;

    public Artist() {
    }

    protected Artist(Parcel in) {
        id = in.readString();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Artist> CREATOR = new Creator<Artist>() {
        @Override
        public Artist createFromParcel(Parcel in) {
            return new Artist(in);
        }

        @Override
        public Artist[] newArray(int size) {
            return new Artist[size];
        }
    };
}

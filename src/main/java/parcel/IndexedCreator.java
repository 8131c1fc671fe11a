/*
 * Rebuilds an ActivityResult from a parcel for the Parcelable machinery and makes typed arrays of
 * it.
 */
package parcel;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import app.result.ActivityResult;

/**
 * Parcelable creator; kind 6 reads an ActivityResult as its writeToParcel writes it.
 */
public final class IndexedCreator implements Parcelable.Creator<ActivityResult> {
    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final ActivityResult createFromParcel(Parcel parcel) {
        int resultCode = parcel.readInt();
        // A zero flag means no Intent was written, giving null data; any other value is followed
        // by the Intent in its own parcel form.
        Intent data = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
        return new ActivityResult(data, resultCode);
    }

    @Override
    public final ActivityResult[] newArray(int size) {
        return new ActivityResult[size];
    }
}

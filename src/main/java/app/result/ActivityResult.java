/*
 * Holds an activity's result code and optional Intent, and flattens them into a Parcel: the code
 * first, then a 0 or 1 flag, then the Intent only when the flag is 1. toString prints -1 and 0 as
 * RESULT_OK and RESULT_CANCELED and any other code as its number, so code 5 with no data reads
 * ActivityResult{resultCode=5, data=null}.
 */
package app.result;

import parcel.IndexedCreator;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import runtime.NullChecks;

public final class ActivityResult implements Parcelable {
    public static final Parcelable.Creator<ActivityResult> CREATOR = new IndexedCreator(6);
    public final int resultCode;
    public final Intent data;

    /**
     * Arguments come Intent first, then code, the reverse of the field order.
     */
    public ActivityResult(Intent intent, int i) {
        this.resultCode = i;
        this.data = intent;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        String str;
        StringBuilder sb = new StringBuilder("ActivityResult{resultCode=");
        int i = this.resultCode;
        if (i == -1) {
            str = "RESULT_OK";
        } else if (i == 0) {
            str = "RESULT_CANCELED";
        } else {
            str = String.valueOf(i);
        }
        sb.append(str);
        sb.append(", data=");
        sb.append(this.data);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        NullChecks.checkParameter(parcel, "dest");
        parcel.writeInt(this.resultCode);
        Intent intent = this.data;
        // A reader must check this flag before reading an Intent; null data writes only the two
        // ints.
        parcel.writeInt(intent == null ? 0 : 1);
        if (intent != null) {
            intent.writeToParcel(parcel, i);
        }
    }
}

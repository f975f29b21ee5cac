package m0;

import com.applovin.exoplayer2.v_2;

import fa.a0_2;

import java.util.Comparator;
import java.util.Objects;

/**
 * type selects the ordering. Both arguments must be of the class that ordering casts to, or
 * compare throws ClassCastException.
 */
public final class SortingComparator implements Comparator {
    public static final SortingComparator BYTE_ARRAY_ORDER = new SortingComparator(0);
    public static final SortingComparator FORMAT_ORDER = new SortingComparator(1);
    public static final SortingComparator TIMESTAMP_ORDER = new SortingComparator(2);
    public static final SortingComparator NAME_ORDER = new SortingComparator(3);

    public final int type;

    public SortingComparator(int i) {
        this.type = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int length;
        int i;
        int i2 = this.type;
        int i3 = 0;
        if (i2 == 0) {
            byte[] bArr = (byte[]) obj;
            byte[] bArr2 = (byte[]) obj2;
            // Byte content is compared only when the lengths match. Otherwise the shorter array
            // sorts first.
            if (bArr.length == bArr2.length) {
                while (i3 < bArr.length) {
                    byte b10 = bArr[i3];
                    byte b11 = bArr2[i3];
                    // Bytes are signed, so {1, -1} sorts before {1, 0}; {1, 2} vs {1, 5} gives -3.
                    if (b10 != b11) {
                        length = bArr[i3];
                        i = bArr2[i3];
                        return length - i;
                    }
                    i3++;
                }
                return 0;
            }
            length = bArr.length;
            i = bArr2.length;
            return length - i;
        } else if (i2 != 1) {
            // type 3, and any value above 2, falls through to ordering by a().
            if (i2 != 2) {
                return ((a0_2.c_2) obj).a().compareTo(((a0_2.c_2) obj2).a());
            }
            o5.a_2 first = (o5.a_2) obj;
            o5.a_2 second = (o5.a_2) obj2;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(second, "o2");
            Objects.requireNonNull(first);
            // Newest first; entries without a value sort after those that have one.
            Long firstValue = first.c;
            if (firstValue != null) {
                long firstLong = firstValue;
                Long secondValue = second.c;
                if (secondValue != null) {
                    long secondLong = secondValue;
                    if (secondLong < firstLong) {
                        return -1;
                    }
                    if (secondLong == firstLong) {
                        return 0;
                    }
                    // Reached when the second value is larger. The first then sorts after it.
                    return 1;
                }
                // The second value is missing, so the first sorts before it.
                return -1;
            }
            // The first value is missing: it sorts after a present second value and ties with a
            // missing one.
            return second.c == null ? 0 : 1;
        } else {
            return com.applovin.exoplayer2.j.b_2.b((v_2) obj, (v_2) obj2);
        }
    }
}

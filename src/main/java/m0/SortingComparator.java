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
        int left;
        int right;
        int index = 0;
        if (type == 0) {
            byte[] firstBytes = (byte[]) obj;
            byte[] secondBytes = (byte[]) obj2;
            // Byte content is compared only when the lengths match. Otherwise the shorter array
            // sorts first.
            if (firstBytes.length == secondBytes.length) {
                while (index < firstBytes.length) {
                    byte firstByte = firstBytes[index];
                    byte secondByte = secondBytes[index];
                    // Bytes are signed, so {1, -1} sorts before {1, 0}; {1, 2} vs {1, 5} gives -3.
                    if (firstByte != secondByte) {
                        left = firstBytes[index];
                        right = secondBytes[index];
                        return left - right;
                    }
                    index++;
                }
                return 0;
            }
            left = firstBytes.length;
            right = secondBytes.length;
            return left - right;
        } else if (type != 1) {
            // type 3, and any value above 2, falls through to ordering by a().
            if (type != 2) {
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

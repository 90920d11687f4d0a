/*
 * Builds a map from twenty WAFToken.valueOf keys to SDKError entries through
 * CharSequenceHasher.register, and offers accessors that each wrap an empty string in a new
 * b.getValue. Each method also moves one of two static counters, currentState and nextState, which
 * all instances share: it adds a fixed constant to the other counter and reduces the sum modulo
 * 128. Both counters therefore stay in 0..127 once written. Several accessors then test the parity
 * of the new value and throw instead of returning, so whether a call returns depends on earlier
 * calls made anywhere in the process.
 */
package com.amazonaws.waf.mobilesdk.a;

import android.content.Context;

import com.amazonaws.waf.mobilesdk.b.WAFToken;

import java.util.HashMap;
import java.util.Map;

import util.CharSequenceHasher;

/**
 * Implementation of {@link isTokenNullOrEmpty} whose {@link #builder()} registers
 * {@link SDKError} entries for each {@link WAFToken.valueOf} key.
 * Every value method returns a new empty value.
 */
public final class getValue implements isTokenNullOrEmpty {
    private Context context;
    // Counters updated on each call; they do not affect the returned values.
    private static int currentState = 1;
    /**
     * nextState starts at 0 by Java default and currentState at 1, so the first call made reads
     * one of these starting values.
     */
    private static int nextState;

    /**
     * @param context the context held by this instance
     */
    public getValue(Context context) {
        this.context = context;
    }

    /**
     * A new HashMap is built on every call, so no two callers share a map. Each key is passed with
     * a different int from 0 to 19, each used once but listed out of numeric order; what register
     * stores is decided by CharSequenceHasher.
     */
    @Override
    public final Map<WAFToken.valueOf, SDKError<com.amazonaws.waf.mobilesdk.b.getValue>> builder() {
        HashMap<WAFToken.valueOf, SDKError<com.amazonaws.waf.mobilesdk.b.getValue>> hashMap = new HashMap<>();
        CharSequenceHasher.register(this, 0, hashMap, WAFToken.valueOf.name);
        CharSequenceHasher.register(this, 11, hashMap, WAFToken.valueOf.ordinal);
        CharSequenceHasher.register(this, 12, hashMap, WAFToken.valueOf.onTokenResult);
        CharSequenceHasher.register(this, 13, hashMap, WAFToken.valueOf.WAFTokenResultCallback);
        CharSequenceHasher.register(this, 14, hashMap, WAFToken.valueOf.equals);
        CharSequenceHasher.register(this, 15, hashMap, WAFToken.valueOf.compareTo);
        CharSequenceHasher.register(this, 16, hashMap, WAFToken.valueOf.toString);
        CharSequenceHasher.register(this, 17, hashMap, WAFToken.valueOf.hashCode);
        CharSequenceHasher.register(this, 18, hashMap, WAFToken.valueOf.getDeclaringClass);
        CharSequenceHasher.register(this, 19, hashMap, WAFToken.valueOf.writeReplace);
        CharSequenceHasher.register(this, 1, hashMap, WAFToken.valueOf.notify);
        CharSequenceHasher.register(this, 2, hashMap, WAFToken.valueOf.wait);
        CharSequenceHasher.register(this, 3, hashMap, WAFToken.valueOf.getClass);
        CharSequenceHasher.register(this, 4, hashMap, WAFToken.valueOf.notifyAll);
        CharSequenceHasher.register(this, 5, hashMap, WAFToken.valueOf.allWafconfiguration);
        CharSequenceHasher.register(this, 6, hashMap, WAFToken.valueOf.wafconfigurationUrl);
        CharSequenceHasher.register(this, 7, hashMap, WAFToken.valueOf.writeIs);
        CharSequenceHasher.register(this, 8, hashMap, WAFToken.valueOf.ordinalEmpty);
        CharSequenceHasher.register(this, 9, hashMap, WAFToken.valueOf.nameUrlobject);
        CharSequenceHasher.register(this, 10, hashMap, WAFToken.valueOf.applicationSet);
        // Only nextState is written here: from the starting currentState of 1 it becomes 64.
        nextState = (currentState + 63) % 128;
        return hashMap;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue getApplicationIntegrationURL() {
        com.amazonaws.waf.mobilesdk.b.getValue value = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int i = currentState + 29;
        nextState = i % 128;
        // An odd sum throws a NullPointerException. From currentState 1 the sum is 30, so the
        // value returns, while currentState 2 would give 31 and throw.
        if (i % 2 != 0) {
            throw null;
        }
        return value;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue getApplicationIntegrationURLObject() {
        com.amazonaws.waf.mobilesdk.b.getValue value = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int i = currentState;
        int i2 = i & 71;
        // The bit expression adds (i ^ 71) and twice (i & 71), which equals i + 71. From
        // currentState 1 that is 72, which is even, so the call returns.
        int i3 = ((i | 71) & ~i2) + (i2 << 1);
        nextState = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return value;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue isBackgroundRefreshEnabled() {
        com.amazonaws.waf.mobilesdk.b.getValue value = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int i = currentState;
        // This reduces to i + 9, because 2(i | 9) - (i ^ 9) equals i + 9. An odd result divides by
        // zero and raises ArithmeticException; from 1 the result is 10, so the call returns.
        int i2 = ((i ^ 9 | i & 9) << 1) - ~-(~i & 9 | i & ~9) - 1;
        nextState = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 57 / 0;
        }
        return value;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue isSetTokenCookie() {
        com.amazonaws.waf.mobilesdk.b.getValue value = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int i = nextState;
        int i2 = i & 63;
        int i3 = (i ^ 63 | i2) << 1;
        int i4 = -((i | 63) & ~i2);
        // i3 is 2(i | 63) and i4 is -(i ^ 63), so their sum is nextState + 63. After builder sets
        // nextState to 64, currentState becomes 127, and no test follows.
        currentState = ((i3 & i4) + (i4 | i3)) % 128;
        return value;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue getCookieDomain() {
        com.amazonaws.waf.mobilesdk.b.getValue value = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int i = currentState + 69;
        nextState = i % 128;
        // The test matches getApplicationIntegrationURL but uses 69; from currentState 1 the sum
        // is 70 and the call returns.
        if (i % 2 != 0) {
            throw null;
        }
        return value;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue getDomainName() {
        com.amazonaws.waf.mobilesdk.b.getValue value = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int i = nextState + 72;
        // ~i + 2i equals i - 1, so currentState becomes nextState + 71. Here an even result raises
        // ArithmeticException. From nextState 0 the result is 71, so the call returns and leaves
        // currentState at 71.
        int i2 = ~i + (i << 1);
        currentState = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 75 / 0;
        }
        return value;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue WAFConfiguration$Build() {
        com.amazonaws.waf.mobilesdk.b.getValue value = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int i = nextState;
        int i2 = (i & 68) + (i | 68);
        // (i & 68) + (i | 68) is i + 68, and ~x + 2x is x - 1, so currentState becomes nextState +
        // 67 modulo 128.
        currentState = (~i2 + (i2 << 1)) % 128;
        return value;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue WAFConfiguration() {
        com.amazonaws.waf.mobilesdk.b.getValue value = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int i = nextState;
        // An AND plus an OR with the same operand equals their sum, so this is nextState + 101.
        // From 64 that gives 165, reduced to 37.
        currentState = ((i & 101) + (i | 101)) % 128;
        return value;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue WAFConfiguration$1() {
        com.amazonaws.waf.mobilesdk.b.getValue value = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int i = currentState + 65;
        nextState = i % 128;
        // Odd sums raise ArithmeticException; from currentState 1 the sum is 66, so the call
        // returns.
        if (i % 2 != 0) {
            int i2 = 87 / 0;
        }
        return value;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue WAFConfiguration$ApplicationIntegrationURL() {
        com.amazonaws.waf.mobilesdk.b.getValue value = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int i = currentState + 53;
        nextState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return value;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue WAFToken() {
        com.amazonaws.waf.mobilesdk.b.getValue value = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int i = currentState;
        // 2(i | 107) - (i ^ 107) is i + 107, so currentState 1 gives 108, which is even, and the
        // throw is skipped.
        int i2 = ((i | 107) << 1) - (i ^ 107);
        nextState = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return value;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue SDKError() {
        com.amazonaws.waf.mobilesdk.b.getValue value = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int i = currentState;
        // This reduces to currentState + 61 and is written to nextState with no parity test.
        nextState = ((i & 62) + (i | 62) - 1) % 128;
        return value;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue getMaxErrorTokenRefreshDelayMSec() {
        com.amazonaws.waf.mobilesdk.b.getValue value = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int i = nextState;
        int i2 = i & 21;
        // The value is nextState + 21, and here an even result throws. Any even nextState, such as
        // 0 or the 64 left by builder, gives an odd sum, so the call returns.
        int i3 = ((i ^ 21 | i2) << 1) - ((i | 21) & ~i2);
        currentState = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return value;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue getMaxRetryCount() {
        com.amazonaws.waf.mobilesdk.b.getValue value = new com.amazonaws.waf.mobilesdk.b.getValue("");
        // With no parity test, this method and isTokenNullOrEmpty always return, adding 103 and
        // 109 respectively.
        currentState = (nextState + 103) % 128;
        return value;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue getTokenCookiePath() {
        com.amazonaws.waf.mobilesdk.b.getValue value = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int i = nextState;
        int i2 = i & 61;
        // With x = i | 61, ~-(-x) is -x - 1, so the expression becomes (i & 61) + (i | 61), which
        // is nextState + 61.
        currentState = (i2 - ~-(-(i ^ 61 | i2)) - 1) % 128;
        return value;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue getTokenRefreshDelaySec() {
        com.amazonaws.waf.mobilesdk.b.getValue value = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int i = nextState;
        int i2 = i & 65;
        // (i ^ 65) + 2(i & 65) equals nextState + 65.
        currentState = (((i | 65) & ~i2) + (i2 << 1)) % 128;
        return value;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue isTokenNullOrEmpty() {
        com.amazonaws.waf.mobilesdk.b.getValue value = new com.amazonaws.waf.mobilesdk.b.getValue("");
        currentState = (nextState + 109) % 128;
        return value;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue getValue() {
        com.amazonaws.waf.mobilesdk.b.getValue value = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int i = nextState;
        int i2 = i & 39;
        // This has the same form with 39, giving nextState + 39.
        currentState = (((i | 39) & ~i2) + (i2 << 1)) % 128;
        return value;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue valueOf() {
        com.amazonaws.waf.mobilesdk.b.getValue value = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int i = nextState;
        // 2(i | 57) - (i ^ 57) is nextState + 57.
        currentState = (((i | 57) << 1) - (i ^ 57)) % 128;
        return value;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue values() {
        com.amazonaws.waf.mobilesdk.b.getValue value = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int i = nextState;
        // i2 is i ^ 87 and i3 is twice (i & 87), so i4 is nextState + 87. An even i4 throws a
        // NullPointerException, which happens whenever nextState is odd: 1 gives 88.
        int i2 = i & ~87 | ~i & 87;
        int i3 = (i & 87) << 1;
        int i4 = (i2 & i3) + (i3 | i2);
        currentState = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return value;
    }
}

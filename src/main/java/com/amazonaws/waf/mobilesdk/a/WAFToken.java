/*
 * Builds the handler map that builder() returns. It has six
 * com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf keys, each bound to a TokenHandler made from this
 * instance and an index from 0 to 5. Each other public method returns a new
 * com.amazonaws.waf.mobilesdk.b.getValue built from "", adds a constant to one static counter and
 * stores the sum modulo 128 in the other. The counters are static, so their values carry across
 * all instances and calls. Some methods throw when the new sum has a given parity, so whether a
 * call returns depends on the calls made before it.
 */
package com.amazonaws.waf.mobilesdk.a;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import network.TokenHandler;

public final class WAFToken implements isTokenNullOrEmpty {
    // Opaque counters stepped on every call; their parity guards unreachable traps.
    private static int SDKError = 1;
    private static int values;
    private Context WAFToken_2;

    public WAFToken(Context context) {
        WAFToken_2 = context;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue SDKError() {
        com.amazonaws.waf.mobilesdk.b.getValue value = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int current = SDKError;
        int common = current & 0x61;
        // The masking reduces to plain addition: shifted is (current | 0x61) << 1 and negated is
        // -(current ^ 0x61), and their sum is current + 97. So values becomes (SDKError + 97) %
        // 128, which turns the initial 1 into 98.
        int shifted = (current ^ 0x61 | common) << 1;
        int negated = -((current | 0x61) & ~common);
        values = ((shifted ^ negated) + ((negated & shifted) << 1)) % 128;
        return value;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue WAFToken() {
        com.amazonaws.waf.mobilesdk.b.getValue value = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int current = values;
        // The XOR term plus the doubled AND term equals values + 65, so from values 98 SDKError
        // becomes 163 % 128 = 35.
        SDKError = ((current & ~0x41 | ~current & 0x41) + ((current & 0x41) << 1)) % 128;
        return value;
    }

    @Override
    public final Map<com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf, SDKError<com.amazonaws.waf.mobilesdk.b.getValue>> builder() {
        Map<com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf, SDKError<com.amazonaws.waf.mobilesdk.b.getValue>> map = new HashMap<>();
        map.put(com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.onTokenReady, new TokenHandler(this, 0));
        map.put(com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.WAFTokenProvider, new TokenHandler(this, 1));
        map.put(com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.WAFConfiguration$WAFConfigurationBuilder,
                new TokenHandler(this, 2));
        map.put(com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.domainName, new TokenHandler(this, 3));
        map.put(com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.getToken, new TokenHandler(this, 4));
        map.put(com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.shutdown, new TokenHandler(this, 5));
        // This runs only after all six entries are in and it has no parity check, so the filled
        // map is always returned.
        values = (SDKError + 75) % 128;
        return map;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue getTokenRefreshDelaySec() {
        com.amazonaws.waf.mobilesdk.b.getValue value = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int current = values;
        int common = current & 0x75;
        int either = -(-(current | 0x75));
        // next is values + 117. Because 128 is even, testing the unreduced sum gives the same
        // parity as the stored counter. From values 98, next is 215, SDKError becomes 87 and the
        // call returns. An odd values would give an even sum and a NullPointerException, thrown
        // after SDKError is already updated.
        int next = (common & either) + (either | common);
        SDKError = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return value;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue getValue() {
        com.amazonaws.waf.mobilesdk.b.getValue value = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int current = SDKError;
        int common = current & 0x79;
        // -(-x) is x and common - ~x - 1 equals common + x, so next is SDKError + 121 and the
        // throw below happens whenever SDKError is even.
        int next = common - ~-(-(current ^ 0x79 | common)) - 1;
        values = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return value;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue valueOf() {
        com.amazonaws.waf.mobilesdk.b.getValue value = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int current = values;
        // (current & 7) + (current | 7) is current + 7.
        SDKError = ((current & 7) + (current | 7)) % 128;
        return value;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue values() throws com.amazonaws.waf.mobilesdk.c.WAFToken {
        com.amazonaws.waf.mobilesdk.b.getValue value = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int current = SDKError;
        // -2 - ~y equals y - 1 and y is SDKError + 118, so next is SDKError + 117. An even
        // SDKError makes next odd, and the division below then raises ArithmeticException after
        // values has been stored.
        int next = -2 - ~((current ^ 0x76) + ((current & 0x76) << 1));
        values = next % 128;
        if (next % 2 != 0) {
            int trap = 62 / 0;
        }
        return value;
    }
}

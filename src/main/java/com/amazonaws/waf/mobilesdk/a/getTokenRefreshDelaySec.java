/*
 * Registers twenty com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf keys through
 * CharSequenceHasher.putHandler, each passed with this instance, the map and its own index from 0
 * to 19. Each other public method returns a new com.amazonaws.waf.mobilesdk.b.getValue built from
 * "" and moves one static counter to the other plus a constant, modulo 128. The masked arithmetic
 * in every method reduces to that single addition. Many methods throw when the unreduced sum has a
 * given parity, and they do so after the counter is written. Since 128 is even, that parity is the
 * parity of the stored value, so the outcome of a call depends on the sequence of earlier calls
 * across all instances.
 */
package com.amazonaws.waf.mobilesdk.a;

import android.content.Context;

import java.io.IOException;
import java.net.SocketException;
import java.util.HashMap;
import java.util.Map;

import util.CharSequenceHasher;

public final class getTokenRefreshDelaySec implements isTokenNullOrEmpty {
    // Opaque counters stepped on every call; their parity guards unreachable traps.
    private static int WAFToken_2 = 1;
    private static int valueOf_2;
    private Context getValue;

    public getTokenRefreshDelaySec(Context context) {
        getValue = context;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue SDKError() {
        com.amazonaws.waf.mobilesdk.b.getValue value = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int current = valueOf_2;
        // -(-x) is x and a - ~x - 1 is a + x, so next is valueOf_2 + 97. An odd valueOf_2 makes
        // next even and throws.
        int next = (current & 0x61) - ~-(-(current | 0x61)) - 1;
        WAFToken_2 = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return value;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue WAFConfiguration() {
        com.amazonaws.waf.mobilesdk.b.getValue value = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int current = valueOf_2;
        int common = current & 0x3f;
        int exclusive = (current | 0x3f) & ~common;
        int carry = -(-(common << 1));
        // exclusive plus carry is current + 63, so WAFToken_2 becomes (valueOf_2 + 63) % 128. This
        // method has no parity check.
        WAFToken_2 = ((exclusive ^ carry) + ((exclusive & carry) << 1)) % 128;
        return value;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue WAFConfiguration$1() {
        com.amazonaws.waf.mobilesdk.b.getValue value = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int current = WAFToken_2;
        int common = current & 3;
        int exclusive = (current | 3) & ~common;
        int carry = -(-(common << 1));
        // Twice the OR minus the XOR equals the sum, so next is WAFToken_2 + 3. From WAFToken_2 4,
        // next is 7 and the call throws. From 5, next is 8 and the call returns.
        int next = ((exclusive | carry) << 1) - (exclusive ^ carry);
        valueOf_2 = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return value;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue WAFConfiguration$ApplicationIntegrationURL() {
        com.amazonaws.waf.mobilesdk.b.getValue value = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int current = WAFToken_2;
        int either = current | 0x2b;
        // (current | 0x2b) and ~(current & 0x2b) reduce the inner term to current ^ 0x2b, and
        // ~(-y) is y - 1. So next is 2 × (current | 0x2b) - (current ^ 0x2b), which is WAFToken_2
        // + 43 and throws for an even WAFToken_2.
        int next = (either << 1) - ~-(~(current & 0x2b) & either) - 1;
        valueOf_2 = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return value;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue WAFConfiguration$Build() throws SocketException {
        com.amazonaws.waf.mobilesdk.b.getValue value = new com.amazonaws.waf.mobilesdk.b.getValue("");
        // This has no parity check, so only the counter update happens.
        valueOf_2 = (WAFToken_2 + 89) % 128;
        return value;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue WAFToken() {
        com.amazonaws.waf.mobilesdk.b.getValue value = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int current = WAFToken_2;
        // next is WAFToken_2 + 11; an even WAFToken_2 gives an odd sum and a NullPointerException.
        int next = (current & 0xb) + (current | 0xb);
        valueOf_2 = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return value;
    }

    @Override
    public final Map<com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf, SDKError<com.amazonaws.waf.mobilesdk.b.getValue>> builder() {
        Map<com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf, SDKError<com.amazonaws.waf.mobilesdk.b.getValue>> map = new HashMap<>();
        CharSequenceHasher.putHandler(this, 0, map, com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.isBackgroundRefreshEnabled);
        CharSequenceHasher.putHandler(this, 11, map, com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.getMaxRetryCount);
        CharSequenceHasher.putHandler(this, 12, map, com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.getApplicationIntegrationURL);
        CharSequenceHasher.putHandler(this, 13, map, com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.getApplicationIntegrationURLObject);
        CharSequenceHasher.putHandler(this, 14, map, com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.isSetTokenCookie);
        CharSequenceHasher.putHandler(this, 15, map, com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.getDomainName);
        CharSequenceHasher.putHandler(this, 16, map, com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.getCookieDomain);
        CharSequenceHasher.putHandler(this, 17, map, com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.getTokenCookiePath);
        CharSequenceHasher.putHandler(this, 18, map, com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.WAFConfiguration$ApplicationIntegrationURL);
        CharSequenceHasher.putHandler(this, 19, map, com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.WAFConfiguration$1);
        // The keys are not registered in index order; indices 11 to 19 come before 1 to 10, and
        // each index from 0 to 19 is used exactly once.
        CharSequenceHasher.putHandler(this, 1, map, com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.WAFConfiguration$Build);
        CharSequenceHasher.putHandler(this, 2, map, com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.maxRetryCount);
        CharSequenceHasher.putHandler(this, 3, map, com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.applicationIntegrationURL);
        CharSequenceHasher.putHandler(this, 4, map, com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.tokenRefreshDelaySec);
        CharSequenceHasher.putHandler(this, 5, map, com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.maxErrorTokenRefreshDelayMSec);
        CharSequenceHasher.putHandler(this, 6, map, com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.WAFConfiguration$DomainName);
        CharSequenceHasher.putHandler(this, 7, map, com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.setTokenCookie);
        CharSequenceHasher.putHandler(this, 8, map, com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.build);
        CharSequenceHasher.putHandler(this, 9, map, com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.backgroundRefreshEnabled);
        CharSequenceHasher.putHandler(this, 10, map, com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.tokenCookiePath);
        int current = WAFToken_2;
        int common = current & 0x3d;
        int either = -(-(current | 0x3d));
        // next is WAFToken_2 + 61. The throw comes after all twenty putHandler calls, so with an
        // even WAFToken_2 the filled map is discarded rather than returned.
        int next = (common ^ either) + ((either & common) << 1);
        valueOf_2 = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return map;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue getApplicationIntegrationURL() {
        com.amazonaws.waf.mobilesdk.b.getValue value = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int current = valueOf_2;
        int shifted = (current | 0x3b) << 1;
        int negated = -(~current & 0x3b | current & ~0x3b);
        // shifted plus negated is 2 × (current | 0x3b) - (current ^ 0x3b), which is valueOf_2 +
        // 59. Here an odd valueOf_2 gives an even sum and the throw.
        int next = ((shifted | negated) << 1) - (negated ^ shifted);
        WAFToken_2 = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return value;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue getApplicationIntegrationURLObject() {
        com.amazonaws.waf.mobilesdk.b.getValue value = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int current = WAFToken_2;
        int either = current | 0x4f;
        int shifted = either << 1;
        int negated = -(~(current & 0x4f) & either);
        // The sum reduces to WAFToken_2 + 79; for example, 50 becomes 129 % 128 = 1.
        valueOf_2 = ((shifted ^ negated) + ((negated & shifted) << 1)) % 128;
        return value;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue getCookieDomain() {
        com.amazonaws.waf.mobilesdk.b.getValue value = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int current = WAFToken_2;
        int exclusive = current & ~0x29 | ~current & 0x29;
        int carry = (current & 0x29) << 1;
        // (exclusive & carry) + (carry | exclusive) equals exclusive + carry, which is WAFToken_2
        // + 41. An even WAFToken_2 leads to the division by zero, raising ArithmeticException.
        int next = (exclusive & carry) + (carry | exclusive);
        valueOf_2 = next % 128;
        if (next % 2 != 0) {
            int trap = 28 / 0;
        }
        return value;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue getDomainName() {
        com.amazonaws.waf.mobilesdk.b.getValue value = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int current = WAFToken_2;
        int common = current & 0x75;
        int either = current | 0x75;
        // common is contained in either, so this is 2 × (current | 0x75) - (current ^ 0x75), which
        // is WAFToken_2 + 117.
        int next = ((common | either) << 1) - (either ^ common);
        valueOf_2 = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return value;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue getMaxErrorTokenRefreshDelayMSec() {
        com.amazonaws.waf.mobilesdk.b.getValue value = new com.amazonaws.waf.mobilesdk.b.getValue("");
        // An even WAFToken_2 makes next odd, and the division below then raises
        // ArithmeticException.
        int next = WAFToken_2 + 45;
        valueOf_2 = next % 128;
        if (next % 2 != 0) {
            int trap = 35 / 0;
        }
        return value;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue getMaxRetryCount() throws IOException {
        com.amazonaws.waf.mobilesdk.b.getValue value = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int current = valueOf_2;
        int shifted = (current | 0x1b) << 1;
        int negated = -(current ^ 0x1b);
        // The sum is valueOf_2 + 27. This method has no parity check, so it always returns.
        WAFToken_2 = ((shifted ^ negated) + ((negated & shifted) << 1)) % 128;
        return value;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue getTokenCookiePath() {
        com.amazonaws.waf.mobilesdk.b.getValue value = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int current = valueOf_2;
        // (current & 0x7e) + (current | 0x7e) is current + 126, so next is valueOf_2 + 125. It
        // throws for an odd valueOf_2.
        int next = (current & 0x7e) + (current | 0x7e) - 1;
        WAFToken_2 = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return value;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue getTokenRefreshDelaySec() throws Exception {
        com.amazonaws.waf.mobilesdk.b.getValue value = new com.amazonaws.waf.mobilesdk.b.getValue("");
        // As in getMaxErrorTokenRefreshDelayMSec, an even WAFToken_2 leads to ArithmeticException
        // from the division.
        int next = WAFToken_2 + 31;
        valueOf_2 = next % 128;
        if (next % 2 != 0) {
            int trap = 55 / 0;
        }
        return value;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue getValue() {
        com.amazonaws.waf.mobilesdk.b.getValue value = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int sum = valueOf_2 + 86;
        // ~sum + 2 × sum equals sum - 1, so WAFToken_2 becomes (valueOf_2 + 85) % 128; from 43,
        // the result is 0.
        WAFToken_2 = (~sum + (sum << 1)) % 128;
        return value;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue isBackgroundRefreshEnabled() throws IOException {
        com.amazonaws.waf.mobilesdk.b.getValue value = new com.amazonaws.waf.mobilesdk.b.getValue("");
        // This update has no parity check.
        WAFToken_2 = (valueOf_2 + 83) % 128;
        return value;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue isSetTokenCookie() {
        com.amazonaws.waf.mobilesdk.b.getValue value = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int current = valueOf_2;
        int common = current & 0x29;
        int exclusive = (current | 0x29) & ~common;
        int carry = -(-(common << 1));
        // exclusive plus carry again gives valueOf_2 + 41, written into WAFToken_2 without a
        // parity check.
        WAFToken_2 = (((exclusive | carry) << 1) - (exclusive ^ carry)) % 128;
        return value;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue isTokenNullOrEmpty() {
        com.amazonaws.waf.mobilesdk.b.getValue value = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int current = WAFToken_2;
        int exclusive = current ^ 0x39;
        // 2 × (current | 0x39) - (current ^ 0x39) equals WAFToken_2 + 57.
        valueOf_2 = (((current & 0x39 | exclusive) << 1) - exclusive) % 128;
        return value;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue valueOf() {
        com.amazonaws.waf.mobilesdk.b.getValue value = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int current = valueOf_2;
        int common = current & 0x41;
        int either = current ^ 0x41 | common;
        // either reduces to current | 0x41, and common + either is valueOf_2 + 65. An odd
        // valueOf_2 gives an even sum and throws.
        int next = (common & either) + (either | common);
        WAFToken_2 = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return value;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue values() {
        com.amazonaws.waf.mobilesdk.b.getValue value = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int current = WAFToken_2;
        int common = current & 0xd;
        // (current ^ 0xd) plus twice (current & 0xd) is WAFToken_2 + 13. An even WAFToken_2 gives
        // an odd next and throws after valueOf_2 is stored.
        int next = ((current | 0xd) & ~common) + (common << 1);
        valueOf_2 = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return value;
    }
}

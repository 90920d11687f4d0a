/*
 * Gives every palette color two accessors whose default bodies call each other, so whichever one
 * of a pair a class overrides answers both names. A call on the overridden name returns at once. A
 * call on the other name runs its default, which makes one call into the overridden name. No state
 * is held here and the calls need no order; the values come only from the implementing class. The
 * capitals A to Z each carry three colors (the bare letter, 0 and 1), the small letters a to v
 * four (adding 2) and w to z three, which makes 178 colors and 356 methods.
 */
package app.theme2;

/**
 * The app's color palette: each accessor gives one packed Compose Color (a long). Every color has
 * two accessor names, the short one ({@code A()}) and the getter form ({@code getColor_A()}); both
 * name the same color and each defaults to the other, so an implementation overrides one name of
 * each pair ({@link ColorTokens} the short names, {@link ColorSchemeImpl} the getters) and callers
 * may use either.
 */
public interface ColorScheme {

    /**
     * A() hands off to getColor_A(), and getColor_A() hands back to A(). Whichever body an
     * implementation replaces ends the hand-off. With A() overridden, getColor_A() returns that
     * value after one call; with getColor_A() overridden, A() does the same. Every later pair
     * repeats this shape.
     */
    default long A() {
        return getColor_A();
    }

    /**
     * Every method here has a body, so the compiler accepts a class that overrides neither name of
     * a pair. A call on that pair then passes between the two defaults until the stack overflows,
     * so each pair needs one override written by hand.
     */
    default long getColor_A() {
        return A();
    }

    /**
     * An override must not reach the other name through ColorScheme.super. If getColor_A0() is
     * overridden to return ColorScheme.super.A0(), that default calls getColor_A0() again, which
     * is the override itself, and the two recurse without end.
     */
    default long A0() {
        return getColor_A0();
    }

    default long getColor_A0() {
        return A0();
    }

    default long A1() {
        return getColor_A1();
    }

    default long getColor_A1() {
        return A1();
    }

    /**
     * If a class overrides both names of a pair, each name returns its own override and neither
     * default body runs. The two names can then give different colors, because nothing beyond
     * these defaults ties them together.
     */
    default long B() {
        return getColor_B();
    }

    default long getColor_B() {
        return B();
    }

    /**
     * The result is a primitive long, so neither name can return null. A Compose Color keeps its
     * packed value in a ULong, which Java sees as this long, so two colors are equal exactly when
     * their longs are equal.
     */
    default long B0() {
        return getColor_B0();
    }

    default long getColor_B0() {
        return B0();
    }

    default long B1() {
        return getColor_B1();
    }

    default long getColor_B1() {
        return B1();
    }

    /**
     * A Kotlin class implementing this interface overrides these as ordinary functions, such as
     * override fun getColor_C(): Long. It inherits the Java default bodies, so Kotlin requires
     * neither name, and the one-override-per-pair rule still has to be kept by hand.
     */
    default long C() {
        return getColor_C();
    }

    default long getColor_C() {
        return C();
    }

    default long C0() {
        return getColor_C0();
    }

    default long getColor_C0() {
        return C0();
    }

    default long C1() {
        return getColor_C1();
    }

    default long getColor_C1() {
        return C1();
    }

    /**
     * No abstract method is left, so ColorScheme is not a functional interface and cannot be made
     * from a lambda or a method reference. An implementation is a named or anonymous class that
     * overrides the names it supplies.
     */
    default long D() {
        return getColor_D();
    }

    default long getColor_D() {
        return D();
    }

    default long D0() {
        return getColor_D0();
    }

    default long getColor_D0() {
        return D0();
    }

    default long D1() {
        return getColor_D1();
    }

    default long getColor_D1() {
        return D1();
    }

    default long E() {
        return getColor_E();
    }

    default long getColor_E() {
        return E();
    }

    default long E0() {
        return getColor_E0();
    }

    default long getColor_E0() {
        return E0();
    }

    default long E1() {
        return getColor_E1();
    }

    default long getColor_E1() {
        return E1();
    }

    default long F() {
        return getColor_F();
    }

    default long getColor_F() {
        return F();
    }

    default long F0() {
        return getColor_F0();
    }

    default long getColor_F0() {
        return F0();
    }

    default long F1() {
        return getColor_F1();
    }

    default long getColor_F1() {
        return F1();
    }

    default long G() {
        return getColor_G();
    }

    default long getColor_G() {
        return G();
    }

    default long G0() {
        return getColor_G0();
    }

    default long getColor_G0() {
        return G0();
    }

    default long G1() {
        return getColor_G1();
    }

    default long getColor_G1() {
        return G1();
    }

    default long H() {
        return getColor_H();
    }

    default long getColor_H() {
        return H();
    }

    default long H0() {
        return getColor_H0();
    }

    default long getColor_H0() {
        return H0();
    }

    default long H1() {
        return getColor_H1();
    }

    default long getColor_H1() {
        return H1();
    }

    default long I() {
        return getColor_I();
    }

    default long getColor_I() {
        return I();
    }

    default long I0() {
        return getColor_I0();
    }

    default long getColor_I0() {
        return I0();
    }

    default long I1() {
        return getColor_I1();
    }

    default long getColor_I1() {
        return I1();
    }

    default long J() {
        return getColor_J();
    }

    default long getColor_J() {
        return J();
    }

    default long J0() {
        return getColor_J0();
    }

    default long getColor_J0() {
        return J0();
    }

    default long J1() {
        return getColor_J1();
    }

    default long getColor_J1() {
        return J1();
    }

    default long K() {
        return getColor_K();
    }

    default long getColor_K() {
        return K();
    }

    default long K0() {
        return getColor_K0();
    }

    default long getColor_K0() {
        return K0();
    }

    default long K1() {
        return getColor_K1();
    }

    default long getColor_K1() {
        return K1();
    }

    default long L() {
        return getColor_L();
    }

    default long getColor_L() {
        return L();
    }

    default long L0() {
        return getColor_L0();
    }

    default long getColor_L0() {
        return L0();
    }

    default long L1() {
        return getColor_L1();
    }

    default long getColor_L1() {
        return L1();
    }

    default long M() {
        return getColor_M();
    }

    default long getColor_M() {
        return M();
    }

    default long M0() {
        return getColor_M0();
    }

    default long getColor_M0() {
        return M0();
    }

    default long M1() {
        return getColor_M1();
    }

    default long getColor_M1() {
        return M1();
    }

    default long N() {
        return getColor_N();
    }

    default long getColor_N() {
        return N();
    }

    default long N0() {
        return getColor_N0();
    }

    default long getColor_N0() {
        return N0();
    }

    default long N1() {
        return getColor_N1();
    }

    default long getColor_N1() {
        return N1();
    }

    default long O() {
        return getColor_O();
    }

    default long getColor_O() {
        return O();
    }

    default long O0() {
        return getColor_O0();
    }

    default long getColor_O0() {
        return O0();
    }

    default long O1() {
        return getColor_O1();
    }

    default long getColor_O1() {
        return O1();
    }

    default long P() {
        return getColor_P();
    }

    default long getColor_P() {
        return P();
    }

    default long P0() {
        return getColor_P0();
    }

    default long getColor_P0() {
        return P0();
    }

    default long P1() {
        return getColor_P1();
    }

    default long getColor_P1() {
        return P1();
    }

    default long Q() {
        return getColor_Q();
    }

    default long getColor_Q() {
        return Q();
    }

    default long Q0() {
        return getColor_Q0();
    }

    default long getColor_Q0() {
        return Q0();
    }

    default long Q1() {
        return getColor_Q1();
    }

    default long getColor_Q1() {
        return Q1();
    }

    default long R() {
        return getColor_R();
    }

    default long getColor_R() {
        return R();
    }

    default long R0() {
        return getColor_R0();
    }

    default long getColor_R0() {
        return R0();
    }

    default long R1() {
        return getColor_R1();
    }

    default long getColor_R1() {
        return R1();
    }

    /**
     * A new color is added as a pair of this same shape. Declaring a new method abstract instead
     * would stop every implementing class that lacks it from compiling.
     */
    default long S() {
        return getColor_S();
    }

    default long getColor_S() {
        return S();
    }

    default long S0() {
        return getColor_S0();
    }

    default long getColor_S0() {
        return S0();
    }

    default long S1() {
        return getColor_S1();
    }

    default long getColor_S1() {
        return S1();
    }

    default long T() {
        return getColor_T();
    }

    default long getColor_T() {
        return T();
    }

    default long T0() {
        return getColor_T0();
    }

    default long getColor_T0() {
        return T0();
    }

    default long T1() {
        return getColor_T1();
    }

    default long getColor_T1() {
        return T1();
    }

    default long U() {
        return getColor_U();
    }

    default long getColor_U() {
        return U();
    }

    default long U0() {
        return getColor_U0();
    }

    default long getColor_U0() {
        return U0();
    }

    default long U1() {
        return getColor_U1();
    }

    default long getColor_U1() {
        return U1();
    }

    default long V() {
        return getColor_V();
    }

    default long getColor_V() {
        return V();
    }

    default long V0() {
        return getColor_V0();
    }

    default long getColor_V0() {
        return V0();
    }

    default long V1() {
        return getColor_V1();
    }

    default long getColor_V1() {
        return V1();
    }

    default long W() {
        return getColor_W();
    }

    default long getColor_W() {
        return W();
    }

    default long W0() {
        return getColor_W0();
    }

    default long getColor_W0() {
        return W0();
    }

    default long W1() {
        return getColor_W1();
    }

    default long getColor_W1() {
        return W1();
    }

    default long X() {
        return getColor_X();
    }

    default long getColor_X() {
        return X();
    }

    default long X0() {
        return getColor_X0();
    }

    default long getColor_X0() {
        return X0();
    }

    default long X1() {
        return getColor_X1();
    }

    default long getColor_X1() {
        return X1();
    }

    default long Y() {
        return getColor_Y();
    }

    default long getColor_Y() {
        return Y();
    }

    default long Y0() {
        return getColor_Y0();
    }

    default long getColor_Y0() {
        return Y0();
    }

    default long Y1() {
        return getColor_Y1();
    }

    default long getColor_Y1() {
        return Y1();
    }

    default long Z() {
        return getColor_Z();
    }

    default long getColor_Z() {
        return Z();
    }

    default long Z0() {
        return getColor_Z0();
    }

    default long getColor_Z0() {
        return Z0();
    }

    /**
     * Z1 closes the capital-letter colors, and each capital has only the 0 and 1 variants. No A2
     * to Z2 is declared here, so a call such as Z2() does not compile.
     */
    default long Z1() {
        return getColor_Z1();
    }

    default long getColor_Z1() {
        return Z1();
    }

    /**
     * The small letters name colors separate from the capitals: a() and A() are different methods,
     * and so are their getters getColor_a() and getColor_A(). Overriding one of them leaves the
     * other pair on its own defaults.
     */
    default long a() {
        return getColor_a();
    }

    default long getColor_a() {
        return a();
    }

    default long a0() {
        return getColor_a0();
    }

    default long getColor_a0() {
        return a0();
    }

    default long a1() {
        return getColor_a1();
    }

    default long getColor_a1() {
        return a1();
    }

    /**
     * a2 is the first color with the suffix 2. Only the small letters a to v carry it, and it
     * pairs with getColor_a2() in the same way.
     */
    default long a2() {
        return getColor_a2();
    }

    default long getColor_a2() {
        return a2();
    }

    default long b() {
        return getColor_b();
    }

    default long getColor_b() {
        return b();
    }

    default long b0() {
        return getColor_b0();
    }

    default long getColor_b0() {
        return b0();
    }

    default long b1() {
        return getColor_b1();
    }

    default long getColor_b1() {
        return b1();
    }

    default long b2() {
        return getColor_b2();
    }

    default long getColor_b2() {
        return b2();
    }

    default long c() {
        return getColor_c();
    }

    default long getColor_c() {
        return c();
    }

    default long c0() {
        return getColor_c0();
    }

    default long getColor_c0() {
        return c0();
    }

    default long c1() {
        return getColor_c1();
    }

    default long getColor_c1() {
        return c1();
    }

    default long c2() {
        return getColor_c2();
    }

    default long getColor_c2() {
        return c2();
    }

    default long d() {
        return getColor_d();
    }

    default long getColor_d() {
        return d();
    }

    default long d0() {
        return getColor_d0();
    }

    default long getColor_d0() {
        return d0();
    }

    default long d1() {
        return getColor_d1();
    }

    default long getColor_d1() {
        return d1();
    }

    default long d2() {
        return getColor_d2();
    }

    default long getColor_d2() {
        return d2();
    }

    /**
     * Each access costs at most two method calls: one to the name asked for and, when that name is
     * not overridden, one to the other name. Neither call does a lookup or an allocation.
     */
    default long e() {
        return getColor_e();
    }

    default long getColor_e() {
        return e();
    }

    default long e0() {
        return getColor_e0();
    }

    default long getColor_e0() {
        return e0();
    }

    default long e1() {
        return getColor_e1();
    }

    default long getColor_e1() {
        return e1();
    }

    default long e2() {
        return getColor_e2();
    }

    default long getColor_e2() {
        return e2();
    }

    default long f() {
        return getColor_f();
    }

    default long getColor_f() {
        return f();
    }

    default long f0() {
        return getColor_f0();
    }

    default long getColor_f0() {
        return f0();
    }

    default long f1() {
        return getColor_f1();
    }

    default long getColor_f1() {
        return f1();
    }

    default long f2() {
        return getColor_f2();
    }

    default long getColor_f2() {
        return f2();
    }

    default long g() {
        return getColor_g();
    }

    default long getColor_g() {
        return g();
    }

    default long g0() {
        return getColor_g0();
    }

    default long getColor_g0() {
        return g0();
    }

    default long g1() {
        return getColor_g1();
    }

    default long getColor_g1() {
        return g1();
    }

    default long g2() {
        return getColor_g2();
    }

    default long getColor_g2() {
        return g2();
    }

    default long h() {
        return getColor_h();
    }

    default long getColor_h() {
        return h();
    }

    default long h0() {
        return getColor_h0();
    }

    default long getColor_h0() {
        return h0();
    }

    default long h1() {
        return getColor_h1();
    }

    default long getColor_h1() {
        return h1();
    }

    default long h2() {
        return getColor_h2();
    }

    default long getColor_h2() {
        return h2();
    }

    default long i() {
        return getColor_i();
    }

    default long getColor_i() {
        return i();
    }

    default long i0() {
        return getColor_i0();
    }

    default long getColor_i0() {
        return i0();
    }

    default long i1() {
        return getColor_i1();
    }

    default long getColor_i1() {
        return i1();
    }

    default long i2() {
        return getColor_i2();
    }

    default long getColor_i2() {
        return i2();
    }

    /**
     * A sub-interface may redeclare one name of a pair as abstract, for example long j() with no
     * body. The compiler then makes every class implementing that sub-interface supply j(), and
     * getColor_j() still returns it through its default.
     */
    default long j() {
        return getColor_j();
    }

    default long getColor_j() {
        return j();
    }

    default long j0() {
        return getColor_j0();
    }

    default long getColor_j0() {
        return j0();
    }

    default long j1() {
        return getColor_j1();
    }

    default long getColor_j1() {
        return j1();
    }

    default long j2() {
        return getColor_j2();
    }

    default long getColor_j2() {
        return j2();
    }

    default long k() {
        return getColor_k();
    }

    default long getColor_k() {
        return k();
    }

    default long k0() {
        return getColor_k0();
    }

    default long getColor_k0() {
        return k0();
    }

    default long k1() {
        return getColor_k1();
    }

    default long getColor_k1() {
        return k1();
    }

    default long k2() {
        return getColor_k2();
    }

    default long getColor_k2() {
        return k2();
    }

    default long l() {
        return getColor_l();
    }

    default long getColor_l() {
        return l();
    }

    default long l0() {
        return getColor_l0();
    }

    default long getColor_l0() {
        return l0();
    }

    default long l1() {
        return getColor_l1();
    }

    default long getColor_l1() {
        return l1();
    }

    default long l2() {
        return getColor_l2();
    }

    default long getColor_l2() {
        return l2();
    }

    default long m() {
        return getColor_m();
    }

    default long getColor_m() {
        return m();
    }

    default long m0() {
        return getColor_m0();
    }

    default long getColor_m0() {
        return m0();
    }

    default long m1() {
        return getColor_m1();
    }

    default long getColor_m1() {
        return m1();
    }

    default long m2() {
        return getColor_m2();
    }

    default long getColor_m2() {
        return m2();
    }

    default long n() {
        return getColor_n();
    }

    default long getColor_n() {
        return n();
    }

    default long n0() {
        return getColor_n0();
    }

    default long getColor_n0() {
        return n0();
    }

    default long n1() {
        return getColor_n1();
    }

    default long getColor_n1() {
        return n1();
    }

    default long n2() {
        return getColor_n2();
    }

    default long getColor_n2() {
        return n2();
    }

    default long o() {
        return getColor_o();
    }

    default long getColor_o() {
        return o();
    }

    default long o0() {
        return getColor_o0();
    }

    default long getColor_o0() {
        return o0();
    }

    default long o1() {
        return getColor_o1();
    }

    default long getColor_o1() {
        return o1();
    }

    default long o2() {
        return getColor_o2();
    }

    default long getColor_o2() {
        return o2();
    }

    /**
     * A class that gets ColorScheme along two paths still inherits a single set of these defaults,
     * so no conflict arises. A clash comes only when an unrelated interface declares the same
     * signature with its own default, and the class must then override that method.
     */
    default long p() {
        return getColor_p();
    }

    default long getColor_p() {
        return p();
    }

    default long p0() {
        return getColor_p0();
    }

    default long getColor_p0() {
        return p0();
    }

    default long p1() {
        return getColor_p1();
    }

    default long getColor_p1() {
        return p1();
    }

    default long p2() {
        return getColor_p2();
    }

    default long getColor_p2() {
        return p2();
    }

    default long q() {
        return getColor_q();
    }

    default long getColor_q() {
        return q();
    }

    default long q0() {
        return getColor_q0();
    }

    default long getColor_q0() {
        return q0();
    }

    default long q1() {
        return getColor_q1();
    }

    default long getColor_q1() {
        return q1();
    }

    default long q2() {
        return getColor_q2();
    }

    default long getColor_q2() {
        return q2();
    }

    default long r() {
        return getColor_r();
    }

    default long getColor_r() {
        return r();
    }

    default long r0() {
        return getColor_r0();
    }

    default long getColor_r0() {
        return r0();
    }

    default long r1() {
        return getColor_r1();
    }

    default long getColor_r1() {
        return r1();
    }

    default long r2() {
        return getColor_r2();
    }

    default long getColor_r2() {
        return r2();
    }

    default long s() {
        return getColor_s();
    }

    default long getColor_s() {
        return s();
    }

    default long s0() {
        return getColor_s0();
    }

    default long getColor_s0() {
        return s0();
    }

    default long s1() {
        return getColor_s1();
    }

    default long getColor_s1() {
        return s1();
    }

    default long s2() {
        return getColor_s2();
    }

    default long getColor_s2() {
        return s2();
    }

    /**
     * Kotlin code calling these gets a plain Long rather than a Color. To use it as a color it
     * must be turned back into a Color from the packed value, not read as an ARGB int, because the
     * two layouts differ.
     */
    default long t() {
        return getColor_t();
    }

    default long getColor_t() {
        return t();
    }

    default long t0() {
        return getColor_t0();
    }

    default long getColor_t0() {
        return t0();
    }

    default long t1() {
        return getColor_t1();
    }

    default long getColor_t1() {
        return t1();
    }

    default long t2() {
        return getColor_t2();
    }

    default long getColor_t2() {
        return t2();
    }

    default long u() {
        return getColor_u();
    }

    default long getColor_u() {
        return u();
    }

    default long u0() {
        return getColor_u0();
    }

    default long getColor_u0() {
        return u0();
    }

    default long u1() {
        return getColor_u1();
    }

    default long getColor_u1() {
        return u1();
    }

    default long u2() {
        return getColor_u2();
    }

    default long getColor_u2() {
        return u2();
    }

    default long v() {
        return getColor_v();
    }

    default long getColor_v() {
        return v();
    }

    default long v0() {
        return getColor_v0();
    }

    default long getColor_v0() {
        return v0();
    }

    default long v1() {
        return getColor_v1();
    }

    default long getColor_v1() {
        return v1();
    }

    /**
     * v2 is the last color with the suffix 2. From w on, each small letter again has only its bare
     * letter, 0 and 1.
     */
    default long v2() {
        return getColor_v2();
    }

    default long getColor_v2() {
        return v2();
    }

    /**
     * w has only w, w0 and w1, and x, y and z have the same three. No w2() to z2() exists, so code
     * that calls one of them does not compile.
     */
    default long w() {
        return getColor_w();
    }

    default long getColor_w() {
        return w();
    }

    default long w0() {
        return getColor_w0();
    }

    default long getColor_w0() {
        return w0();
    }

    default long w1() {
        return getColor_w1();
    }

    default long getColor_w1() {
        return w1();
    }

    default long x() {
        return getColor_x();
    }

    default long getColor_x() {
        return x();
    }

    default long x0() {
        return getColor_x0();
    }

    default long getColor_x0() {
        return x0();
    }

    default long x1() {
        return getColor_x1();
    }

    default long getColor_x1() {
        return x1();
    }

    default long y() {
        return getColor_y();
    }

    default long getColor_y() {
        return y();
    }

    default long y0() {
        return getColor_y0();
    }

    default long getColor_y0() {
        return y0();
    }

    default long y1() {
        return getColor_y1();
    }

    default long getColor_y1() {
        return y1();
    }

    default long z() {
        return getColor_z();
    }

    default long getColor_z() {
        return z();
    }

    default long z0() {
        return getColor_z0();
    }

    default long getColor_z0() {
        return z0();
    }

    default long z1() {
        return getColor_z1();
    }

    /**
     * The last pair holds no value of its own, like all the others. getColor_z1() returns what the
     * implementing class gives z1(), or its own result when the class overrides getColor_z1()
     * itself.
     */
    default long getColor_z1() {
        return z1();
    }
}

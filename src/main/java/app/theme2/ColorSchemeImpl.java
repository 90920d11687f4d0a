/*
 * Builds one fixed palette of Compose colors and serves it through the ColorScheme interface. The
 * no-argument constructor passes numeric literals to ColorKt.Color and assigns results to public
 * final long fields, each exactly once. Every getter returns one field without further
 * computation. A getter's name often points to a different field; for example getColor_A reads
 * color_E0, so each mapping has to be traced one getter at a time. Nothing changes after
 * construction, so callers need no call order beyond creating the instance. Many getters return
 * equal values because several fields are built from the same literal.
 */
package app.theme2;

// Fixed ARGB color palette; constructor also evaluates palette entries that are never stored.
public final class ColorSchemeImpl implements ColorScheme {
    /**
     * Holds the long that ColorKt.Color returns, which is Compose's packed Color value rather than
     * the literal passed in. Compare a getter's result with another getter's result or with a
     * Color(...) call, not with a bare number. color_A is set from Color(1040187391) and is
     * returned by getColor_w1.
     */
    public final long color_A;
    /**
     * color_A0 is read by getColor_G1, not by getColor_A0, which reads color_v1. Before renaming
     * or removing a field, find the getter that returns it, since field and getter names do not
     * line up.
     */
    public final long color_A0;
    /**
     * color_A1 is read only through getColor_O.
     */
    public final long color_A1;
    public final long color_B;
    public final long color_B0;
    public final long color_B1;
    public final long color_C;
    public final long color_C0;
    public final long color_C1;
    public final long color_D;
    public final long color_D0;
    public final long color_D1;
    /**
     * color_E is read by getColor_G, and its literal has no L suffix.
     */
    public final long color_E;
    public final long color_E0;
    public final long color_E1;
    public final long color_F;
    public final long color_F0;
    public final long color_F1;
    public final long color_G;
    public final long color_G0;
    public final long color_G1;
    /**
     * color_H is read by getColor_u1.
     */
    public final long color_H;
    public final long color_H0;
    public final long color_H1;
    public final long color_I;
    public final long color_I0;
    public final long color_I1;
    public final long color_J;
    public final long color_J0;
    public final long color_J1;
    public final long color_K;
    public final long color_K0;
    public final long color_K1;
    public final long color_L;
    public final long color_L0;
    public final long color_L1;
    public final long color_M;
    public final long color_M0;
    public final long color_M1;
    public final long color_N;
    public final long color_N0;
    public final long color_N1;
    public final long color_O;
    public final long color_O0;
    public final long color_O1;
    public final long color_P;
    public final long color_P0;
    public final long color_P1;
    public final long color_Q;
    public final long color_Q0;
    public final long color_Q1;
    /**
     * color_R is read by getColor_N1.
     */
    public final long color_R;
    public final long color_R0;
    public final long color_R1;
    public final long color_S;
    public final long color_S0;
    public final long color_S1;
    public final long color_T;
    public final long color_T0;
    public final long color_T1;
    /**
     * color_U is read by getColor_z1 and is one of the fields built from 4294967295L.
     */
    public final long color_U;
    public final long color_U0;
    public final long color_U1;
    public final long color_V;
    public final long color_V0;
    public final long color_V1;
    public final long color_W;
    public final long color_W0;
    public final long color_W1;
    public final long color_X;
    public final long color_X0;
    public final long color_X1;
    public final long color_Y;
    public final long color_Y0;
    public final long color_Y1;
    public final long color_Z;
    public final long color_Z0;
    public final long color_Z1;
    /**
     * color_a is read by getColor_v2. Lowercase groups a through v carry a third suffix, 2, which
     * uppercase groups and w through z lack.
     */
    public final long color_a;
    public final long color_a0;
    public final long color_a1;
    public final long color_a2;
    public final long color_b;
    public final long color_b0;
    public final long color_b1;
    public final long color_b2;
    public final long color_c;
    public final long color_c0;
    public final long color_c1;
    public final long color_c2;
    public final long color_d;
    public final long color_d0;
    public final long color_d1;
    public final long color_d2;
    public final long color_e;
    public final long color_e0;
    public final long color_e1;
    public final long color_e2;
    public final long color_f;
    public final long color_f0;
    public final long color_f1;
    public final long color_f2;
    public final long color_g;
    public final long color_g0;
    public final long color_g1;
    public final long color_g2;
    public final long color_h;
    public final long color_h0;
    public final long color_h1;
    public final long color_h2;
    public final long color_i;
    public final long color_i0;
    public final long color_i1;
    public final long color_i2;
    /**
     * color_j is read by getColor_D.
     */
    public final long color_j;
    public final long color_j0;
    public final long color_j1;
    public final long color_j2;
    public final long color_k;
    public final long color_k0;
    public final long color_k1;
    public final long color_k2;
    public final long color_l;
    public final long color_l0;
    public final long color_l1;
    public final long color_l2;
    public final long color_m;
    public final long color_m0;
    public final long color_m1;
    public final long color_m2;
    public final long color_n;
    public final long color_n0;
    public final long color_n1;
    public final long color_n2;
    public final long color_o;
    public final long color_o0;
    public final long color_o1;
    public final long color_o2;
    public final long color_p;
    public final long color_p0;
    public final long color_p1;
    public final long color_p2;
    public final long color_q;
    public final long color_q0;
    public final long color_q1;
    public final long color_q2;
    public final long color_r;
    public final long color_r0;
    public final long color_r1;
    public final long color_r2;
    public final long color_s;
    public final long color_s0;
    public final long color_s1;
    /**
     * color_s2 is read by getColor_p1.
     */
    public final long color_s2;
    public final long color_t;
    public final long color_t0;
    public final long color_t1;
    public final long color_t2;
    public final long color_u;
    public final long color_u0;
    public final long color_u1;
    public final long color_u2;
    public final long color_v;
    public final long color_v0;
    public final long color_v1;
    public final long color_v2;
    /**
     * color_w is read by getColor_e0.
     */
    public final long color_w;
    public final long color_w0;
    public final long color_w1;
    public final long color_x;
    public final long color_x0;
    public final long color_x1;
    public final long color_y;
    public final long color_y0;
    public final long color_y1;
    public final long color_z;
    public final long color_z0;
    /**
     * color_z1 is read by getColor_B, despite its name matching getColor_z1, which reads color_U.
     */
    public final long color_z1;

    /**
     * Takes no input, so every instance holds equal field values. Java requires each final field
     * to be definitely assigned exactly once before this body ends. Adding a field to the class
     * therefore means adding one assignment here, and assigning a field twice does not compile.
     * Because the fields are final, any thread that gets a reference after the constructor returns
     * sees these values without extra synchronization.
     */
    public ColorSchemeImpl() {
        // Assignments follow neither declaration nor alphabetical order. ColorKt.Color is a pure
        // conversion and no statement reads a field, so moving a statement does not change any
        // stored value. color_a, set here, is what getColor_v2 returns.
        this.color_a = androidx.compose.ui.graphics.ColorKt.Color(4285172434L);
        this.color_b = androidx.compose.ui.graphics.ColorKt.Color(4284822695L);
        this.color_c = androidx.compose.ui.graphics.ColorKt.Color(4291589678L);
        this.color_d = androidx.compose.ui.graphics.ColorKt.Color(4290020125L);
        // color_e is the first of eight fields built from 4294919736L: color_e, color_F, color_t0,
        // color_S1, color_T1, color_h2, color_i2 and color_k2. Hence getColor_C0, getColor_H0,
        // getColor_n1, getColor_J0, getColor_X1, getColor_Z1, getColor_i and getColor_a0 return
        // one value. Editing just this line separates getColor_C0 from the rest.
        this.color_e = androidx.compose.ui.graphics.ColorKt.Color(4294919736L);
        this.color_f = androidx.compose.ui.graphics.ColorKt.Color(4288421144L);
        // color_g shares 4287311442L with color_p, color_x, color_z, color_z0, color_w1 and
        // color_J1. Those seven fields are read by getColor_h1, getColor_Y0, getColor_u0,
        // getColor_D1, getColor_U, getColor_t0 and getColor_V0, which therefore agree.
        this.color_g = androidx.compose.ui.graphics.ColorKt.Color(4287311442L);
        this.color_h = androidx.compose.ui.graphics.ColorKt.Color(4280045712L);
        this.color_i = androidx.compose.ui.graphics.ColorKt.Color(4279410765L);
        this.color_j = androidx.compose.ui.graphics.ColorKt.Color(4278869045L);
        // 4286877073L is stored in color_k, color_v0, color_K0, color_T0, color_u1 and color_o2.
        // Through them getColor_g, getColor_r0, getColor_T1, getColor_k1, getColor_W1 and
        // getColor_d2 all return the same color.
        this.color_k = androidx.compose.ui.graphics.ColorKt.Color(4286877073L);
        this.color_l = androidx.compose.ui.graphics.ColorKt.Color(4282995029L);
        this.color_m = androidx.compose.ui.graphics.ColorKt.Color(4281506207L);
        this.color_n = androidx.compose.ui.graphics.ColorKt.Color(4279982172L);
        this.color_o = androidx.compose.ui.graphics.ColorKt.Color(4288968664L);
        androidx.compose.ui.graphics.ColorKt.Color(4286877073L);
        androidx.compose.ui.graphics.ColorKt.Color(4286877073L);
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        androidx.compose.ui.graphics.ColorKt.Color(4293560370L);
        androidx.compose.ui.graphics.ColorKt.Color(4279963913L);
        androidx.compose.ui.graphics.ColorKt.Color(4280884751L);
        androidx.compose.ui.graphics.ColorKt.Color(4294556986L);
        androidx.compose.ui.graphics.ColorKt.Color(4280164385L);
        androidx.compose.ui.graphics.ColorKt.Color(4291696923L);
        androidx.compose.ui.graphics.ColorKt.Color(4283045648L);
        androidx.compose.ui.graphics.ColorKt.Color(4294919736L);
        androidx.compose.ui.graphics.ColorKt.Color(4279053855L);
        androidx.compose.ui.graphics.ColorKt.Color(4279410765L);
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        androidx.compose.ui.graphics.ColorKt.Color(4281506207L);
        androidx.compose.ui.graphics.ColorKt.Color(4284822695L);
        androidx.compose.ui.graphics.ColorKt.Color(4294919736L);
        androidx.compose.ui.graphics.ColorKt.Color(4285172434L);
        androidx.compose.ui.graphics.ColorKt.Color(4279374868L);
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        androidx.compose.ui.graphics.ColorKt.Color(4286877073L);
        androidx.compose.ui.graphics.ColorKt.Color(4281472800L);
        androidx.compose.ui.graphics.ColorKt.Color(4281472800L);
        androidx.compose.ui.graphics.ColorKt.Color(4282456872L);
        androidx.compose.ui.graphics.ColorKt.Color(4285343553L);
        androidx.compose.ui.graphics.ColorKt.Color(1035957901);
        androidx.compose.ui.graphics.ColorKt.Color(2240491090L);
        androidx.compose.ui.graphics.ColorKt.Color(4279007295L);
        androidx.compose.ui.graphics.ColorKt.Color(4280625194L);
        androidx.compose.ui.graphics.ColorKt.Color(4279863619L);
        androidx.compose.ui.graphics.ColorKt.Color(4279410765L);
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        androidx.compose.ui.graphics.ColorKt.Color(4291020745L);
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        androidx.compose.ui.graphics.ColorKt.Color(4291020745L);
        this.color_p = androidx.compose.ui.graphics.ColorKt.Color(4287311442L);
        // The literal has no L suffix, so it is an int and Java selects Compose's Color(Int)
        // overload. An int literal must be below 2^31, so in the 0xAARRGGBB layout Compose reads,
        // its top (alpha) byte is under 0x80. color_q is the only field built from this value and
        // is returned by getColor_W0.
        this.color_q = androidx.compose.ui.graphics.ColorKt.Color(1720397394);
        androidx.compose.ui.graphics.ColorKt.Color(4289087594L);
        this.color_r = androidx.compose.ui.graphics.ColorKt.Color(4290737805L);
        // color_s is one of many fields built from 4294967295L, among them color_u, color_B,
        // color_G and color_I assigned just below. Each field holds its own long copy of the
        // packed value, so editing one literal changes only that field and the getters that read
        // it, here getColor_Q1.
        this.color_s = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        // 1040187391 is stored in ten fields: color_t, color_v, color_y, color_A, color_C,
        // color_H, color_J, color_M, color_O and color_Q. So getColor_B0, getColor_t2, getColor_c,
        // getColor_w1, getColor_e2, getColor_u1, getColor_R, getColor_b1, getColor_F0 and
        // getColor_s are equal. Like color_q, the literal is an int and uses the Int overload.
        this.color_t = androidx.compose.ui.graphics.ColorKt.Color(1040187391);
        this.color_u = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        this.color_v = androidx.compose.ui.graphics.ColorKt.Color(1040187391);
        androidx.compose.ui.graphics.ColorKt.Color(3439329279L);
        // color_w and color_K, assigned further down, both come from 3103784959L, so getColor_e0
        // and getColor_q return equal values. The L suffix is required because the literal exceeds
        // the int range.
        this.color_w = androidx.compose.ui.graphics.ColorKt.Color(3103784959L);
        this.color_x = androidx.compose.ui.graphics.ColorKt.Color(4287311442L);
        this.color_y = androidx.compose.ui.graphics.ColorKt.Color(1040187391);
        this.color_z = androidx.compose.ui.graphics.ColorKt.Color(4287311442L);
        this.color_A = androidx.compose.ui.graphics.ColorKt.Color(1040187391);
        this.color_B = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        this.color_C = androidx.compose.ui.graphics.ColorKt.Color(1040187391);
        this.color_D = androidx.compose.ui.graphics.ColorKt.Color(4291696923L);
        // color_E is the only field built from 1724782875. It reaches callers through getColor_G.
        this.color_E = androidx.compose.ui.graphics.ColorKt.Color(1724782875);
        androidx.compose.ui.graphics.ColorKt.Color(4293661213L);
        this.color_F = androidx.compose.ui.graphics.ColorKt.Color(4294919736L);
        this.color_G = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        this.color_H = androidx.compose.ui.graphics.ColorKt.Color(1040187391);
        this.color_I = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        this.color_J = androidx.compose.ui.graphics.ColorKt.Color(1040187391);
        androidx.compose.ui.graphics.ColorKt.Color(3439329279L);
        this.color_K = androidx.compose.ui.graphics.ColorKt.Color(3103784959L);
        this.color_L = androidx.compose.ui.graphics.ColorKt.Color(4279374868L);
        this.color_M = androidx.compose.ui.graphics.ColorKt.Color(1040187391);
        this.color_N = androidx.compose.ui.graphics.ColorKt.Color(4279374868L);
        this.color_O = androidx.compose.ui.graphics.ColorKt.Color(1040187391);
        this.color_P = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        this.color_Q = androidx.compose.ui.graphics.ColorKt.Color(1040187391);
        // 2738569540L is above 2^31 - 1, so it needs the L suffix and picks the Long overload. No
        // other field uses it, so getColor_N1 alone returns this color.
        this.color_R = androidx.compose.ui.graphics.ColorKt.Color(2738569540L);
        // color_S, read by getColor_U0, is the only field built from this int literal.
        this.color_S = androidx.compose.ui.graphics.ColorKt.Color(1715159364);
        androidx.compose.ui.graphics.ColorKt.Color(3426435396L);
        // color_T starts the 4282073412L group, which covers color_T, color_V, color_e0, color_j0,
        // color_s0, color_w0, color_o1, color_H1, color_U1 and color_j2. Getters getColor_q2,
        // getColor_b, getColor_y0, getColor_V, getColor_u, getColor_n2, getColor_o, getColor_D0,
        // getColor_v0 and getColor_r therefore agree.
        this.color_T = androidx.compose.ui.graphics.ColorKt.Color(4282073412L);
        this.color_U = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        this.color_V = androidx.compose.ui.graphics.ColorKt.Color(4282073412L);
        // color_W and color_X share 452984831, so getColor_e and getColor_q1 return equal values.
        this.color_W = androidx.compose.ui.graphics.ColorKt.Color(452984831);
        this.color_X = androidx.compose.ui.graphics.ColorKt.Color(452984831);
        androidx.compose.ui.graphics.ColorKt.Color(704643071);
        // 704643071 is stored in color_Y, color_a0, color_c0 and color_k0. These are read by
        // getColor_l2, getColor_T0, getColor_N and getColor_p0 respectively.
        this.color_Y = androidx.compose.ui.graphics.ColorKt.Color(704643071);
        this.color_Z = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        this.color_a0 = androidx.compose.ui.graphics.ColorKt.Color(704643071);
        this.color_b0 = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        this.color_c0 = androidx.compose.ui.graphics.ColorKt.Color(704643071);
        this.color_d0 = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        this.color_e0 = androidx.compose.ui.graphics.ColorKt.Color(4282073412L);
        androidx.compose.ui.graphics.ColorKt.Color(4280164385L);
        androidx.compose.ui.graphics.ColorKt.Color(4280625194L);
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        androidx.compose.ui.graphics.ColorKt.Color(184549375);
        // color_f0 is the only field built from 352321535 and is returned by getColor_j.
        this.color_f0 = androidx.compose.ui.graphics.ColorKt.Color(352321535);
        // 4280625194L fills nine fields: color_g0, color_D0, color_F0, color_J0, color_b1,
        // color_i1, color_k1, color_D1 and color_N1. Through them getColor_t1, getColor_i1,
        // getColor_m, getColor_r2, getColor_I, getColor_m1, getColor_o2, getColor_I1 and
        // getColor_y return one color.
        this.color_g0 = androidx.compose.ui.graphics.ColorKt.Color(4280625194L);
        this.color_h0 = androidx.compose.ui.graphics.ColorKt.Color(4280164385L);
        this.color_i0 = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        this.color_j0 = androidx.compose.ui.graphics.ColorKt.Color(4282073412L);
        androidx.compose.ui.graphics.ColorKt.Color(452984831);
        this.color_k0 = androidx.compose.ui.graphics.ColorKt.Color(704643071);
        this.color_l0 = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        // color_m0, color_o0 and color_q0 all come from 1392508927. getColor_X0, getColor_L and
        // getColor_g1 read them and so return equal values.
        this.color_m0 = androidx.compose.ui.graphics.ColorKt.Color(1392508927);
        this.color_n0 = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        this.color_o0 = androidx.compose.ui.graphics.ColorKt.Color(1392508927);
        this.color_p0 = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        this.color_q0 = androidx.compose.ui.graphics.ColorKt.Color(1392508927);
        this.color_r0 = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        this.color_s0 = androidx.compose.ui.graphics.ColorKt.Color(4282073412L);
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        androidx.compose.ui.graphics.ColorKt.Color(4278190080L);
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        androidx.compose.ui.graphics.ColorKt.Color(4290737805L);
        androidx.compose.ui.graphics.ColorKt.Color(4289087594L);
        androidx.compose.ui.graphics.ColorKt.Color(4287311442L);
        this.color_t0 = androidx.compose.ui.graphics.ColorKt.Color(4294919736L);
        androidx.compose.ui.graphics.ColorKt.Color(4291696923L);
        androidx.compose.ui.graphics.ColorKt.Color(4288421144L);
        this.color_u0 = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        androidx.compose.ui.graphics.ColorKt.Color(4291020745L);
        androidx.compose.ui.graphics.ColorKt.Color(4288324261L);
        this.color_v0 = androidx.compose.ui.graphics.ColorKt.Color(4286877073L);
        androidx.compose.ui.graphics.ColorKt.Color(4285495677L);
        androidx.compose.ui.graphics.ColorKt.Color(4284443247L);
        androidx.compose.ui.graphics.ColorKt.Color(4278869045L);
        androidx.compose.ui.graphics.ColorKt.Color(4280045712L);
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        androidx.compose.ui.graphics.ColorKt.Color(4293560370L);
        androidx.compose.ui.graphics.ColorKt.Color(4291589678L);
        androidx.compose.ui.graphics.ColorKt.Color(4279963913L);
        androidx.compose.ui.graphics.ColorKt.Color(4288174118L);
        androidx.compose.ui.graphics.ColorKt.Color(4279963913L);
        androidx.compose.ui.graphics.ColorKt.Color(4288174118L);
        this.color_w0 = androidx.compose.ui.graphics.ColorKt.Color(4282073412L);
        androidx.compose.ui.graphics.ColorKt.Color(1023410176);
        androidx.compose.ui.graphics.ColorKt.Color(4279920830L);
        androidx.compose.ui.graphics.ColorKt.Color(4291696923L);
        androidx.compose.ui.graphics.ColorKt.Color(4291589678L);
        androidx.compose.ui.graphics.ColorKt.Color(4291696923L);
        androidx.compose.ui.graphics.ColorKt.Color(4287311442L);
        androidx.compose.ui.graphics.ColorKt.Color(4278869045L);
        androidx.compose.ui.graphics.ColorKt.Color(4281506207L);
        this.color_x0 = androidx.compose.ui.graphics.ColorKt.Color(4285172434L);
        androidx.compose.ui.graphics.ColorKt.Color(4286663370L);
        this.color_y0 = androidx.compose.ui.graphics.ColorKt.Color(4291696923L);
        this.color_z0 = androidx.compose.ui.graphics.ColorKt.Color(4287311442L);
        this.color_A0 = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        this.color_B0 = androidx.compose.ui.graphics.ColorKt.Color(4279374868L);
        this.color_C0 = androidx.compose.ui.graphics.ColorKt.Color(4280164385L);
        this.color_D0 = androidx.compose.ui.graphics.ColorKt.Color(4280625194L);
        this.color_E0 = androidx.compose.ui.graphics.ColorKt.Color(4291020745L);
        this.color_F0 = androidx.compose.ui.graphics.ColorKt.Color(4280625194L);
        this.color_G0 = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        this.color_H0 = androidx.compose.ui.graphics.ColorKt.Color(4279374868L);
        androidx.compose.ui.graphics.ColorKt.Color(4280164385L);
        this.color_I0 = androidx.compose.ui.graphics.ColorKt.Color(4284443247L);
        androidx.compose.ui.graphics.ColorKt.Color(4279007295L);
        androidx.compose.ui.graphics.ColorKt.Color(4278864429L);
        this.color_J0 = androidx.compose.ui.graphics.ColorKt.Color(4280625194L);
        this.color_K0 = androidx.compose.ui.graphics.ColorKt.Color(4286877073L);
        this.color_L0 = androidx.compose.ui.graphics.ColorKt.Color(4288421144L);
        this.color_M0 = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        this.color_N0 = androidx.compose.ui.graphics.ColorKt.Color(4279374868L);
        this.color_O0 = androidx.compose.ui.graphics.ColorKt.Color(4284443247L);
        this.color_P0 = androidx.compose.ui.graphics.ColorKt.Color(4278869045L);
        this.color_Q0 = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        androidx.compose.ui.graphics.ColorKt.Color(4279912009L);
        androidx.compose.ui.graphics.ColorKt.Color(4294556986L);
        androidx.compose.ui.graphics.ColorKt.Color(4279833096L);
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        androidx.compose.ui.graphics.ColorKt.Color(4291696923L);
        androidx.compose.ui.graphics.ColorKt.Color(4280164385L);
        androidx.compose.ui.graphics.ColorKt.Color(4279833096L);
        androidx.compose.ui.graphics.ColorKt.Color(4294556986L);
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        androidx.compose.ui.graphics.ColorKt.Color(4285172434L);
        androidx.compose.ui.graphics.ColorKt.Color(4279410765L);
        androidx.compose.ui.graphics.ColorKt.Color(352321535);
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        this.color_R0 = androidx.compose.ui.graphics.ColorKt.Color(4291589678L);
        this.color_S0 = androidx.compose.ui.graphics.ColorKt.Color(4290020125L);
        this.color_T0 = androidx.compose.ui.graphics.ColorKt.Color(4286877073L);
        androidx.compose.ui.graphics.ColorKt.Color(4280164385L);
        androidx.compose.ui.graphics.ColorKt.Color(4279374868L);
        androidx.compose.ui.graphics.ColorKt.Color(4280625194L);
        androidx.compose.ui.graphics.ColorKt.Color(4278980110L);
        androidx.compose.ui.graphics.ColorKt.Color(4282073412L);
        androidx.compose.ui.graphics.ColorKt.Color(4284443247L);
        androidx.compose.ui.graphics.ColorKt.Color(4279410765L);
        androidx.compose.ui.graphics.ColorKt.Color(4279410765L);
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        androidx.compose.ui.graphics.ColorKt.Color(4288324261L);
        androidx.compose.ui.graphics.ColorKt.Color(4288968664L);
        androidx.compose.ui.graphics.ColorKt.Color(4285172434L);
        androidx.compose.ui.graphics.ColorKt.Color(4291589678L);
        androidx.compose.ui.graphics.ColorKt.Color(4290737805L);
        androidx.compose.ui.graphics.ColorKt.Color(4281506207L);
        androidx.compose.ui.graphics.ColorKt.Color(4286877073L);
        androidx.compose.ui.graphics.ColorKt.Color(4290020125L);
        androidx.compose.ui.graphics.ColorKt.Color(4294919736L);
        androidx.compose.ui.graphics.ColorKt.Color(4279410765L);
        androidx.compose.ui.graphics.ColorKt.Color(4280164385L);
        androidx.compose.ui.graphics.ColorKt.Color(4279410765L);
        androidx.compose.ui.graphics.ColorKt.Color(4288421144L);
        androidx.compose.ui.graphics.ColorKt.Color(4281930765L);
        androidx.compose.ui.graphics.ColorKt.Color(4279767072L);
        androidx.compose.ui.graphics.ColorKt.Color(4279178013L);
        androidx.compose.ui.graphics.ColorKt.Color(4279963913L);
        androidx.compose.ui.graphics.ColorKt.Color(4280094483L);
        androidx.compose.ui.graphics.ColorKt.Color(4278981909L);
        androidx.compose.ui.graphics.ColorKt.Color(4279374868L);
        androidx.compose.ui.graphics.ColorKt.Color(4279833096L);
        androidx.compose.ui.graphics.ColorKt.Color(4280421894L);
        androidx.compose.ui.graphics.ColorKt.Color(4278654480L);
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        androidx.compose.ui.graphics.ColorKt.Color(4280045712L);
        androidx.compose.ui.graphics.ColorKt.Color(4278869045L);
        androidx.compose.ui.graphics.ColorKt.Color(4288421144L);
        androidx.compose.ui.graphics.ColorKt.Color(4294957975L);
        androidx.compose.ui.graphics.ColorKt.Color(4294919736L);
        androidx.compose.ui.graphics.ColorKt.Color(4291589678L);
        androidx.compose.ui.graphics.ColorKt.Color(4291729180L);
        androidx.compose.ui.graphics.ColorKt.Color(4281506207L);
        androidx.compose.ui.graphics.ColorKt.Color(4288968664L);
        androidx.compose.ui.graphics.ColorKt.Color(4290737805L);
        androidx.compose.ui.graphics.ColorKt.Color(4285172434L);
        androidx.compose.ui.graphics.ColorKt.Color(4290737805L);
        androidx.compose.ui.graphics.ColorKt.Color(3422552064L);
        androidx.compose.ui.graphics.ColorKt.Color(4288440884L);
        androidx.compose.ui.graphics.ColorKt.Color(4279374868L);
        androidx.compose.ui.graphics.ColorKt.Color(4278869045L);
        androidx.compose.ui.graphics.ColorKt.Color(4280773326L);
        androidx.compose.ui.graphics.ColorKt.Color(4284184963L);
        androidx.compose.ui.graphics.ColorKt.Color(4289159761L);
        androidx.compose.ui.graphics.ColorKt.Color(4278943052L);
        androidx.compose.ui.graphics.ColorKt.Color(4283003282L);
        androidx.compose.ui.graphics.ColorKt.Color(4285230447L);
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        androidx.compose.ui.graphics.ColorKt.Color(4288440884L);
        androidx.compose.ui.graphics.ColorKt.Color(4279967005L);
        androidx.compose.ui.graphics.ColorKt.Color(4278869045L);
        androidx.compose.ui.graphics.ColorKt.Color(4280773326L);
        androidx.compose.ui.graphics.ColorKt.Color(4284184963L);
        androidx.compose.ui.graphics.ColorKt.Color(4289159761L);
        androidx.compose.ui.graphics.ColorKt.Color(4278943052L);
        androidx.compose.ui.graphics.ColorKt.Color(4283003282L);
        androidx.compose.ui.graphics.ColorKt.Color(4285230447L);
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        // color_U0 is the only field built from 2231369728L. It is read by getColor_P1.
        this.color_U0 = androidx.compose.ui.graphics.ColorKt.Color(2231369728L);
        // color_V0 is the only field built from 3422552064L and is returned by getColor_x0.
        this.color_V0 = androidx.compose.ui.graphics.ColorKt.Color(3422552064L);
        androidx.compose.ui.graphics.ColorKt.Color(335544320);
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        androidx.compose.ui.graphics.ColorKt.Color(4291696923L);
        androidx.compose.ui.graphics.ColorKt.Color(4280625194L);
        // From here through color_h1, every field except color_b1 and color_h1 is the only field
        // built from its literal. Editing one of these lines changes only the value read through
        // that field. For example, color_W0 feeds getColor_Z, color_X0 feeds getColor_c1, color_Y0
        // feeds getColor_c2 and color_Z0 feeds getColor_Q0.
        this.color_W0 = androidx.compose.ui.graphics.ColorKt.Color(4283045648L);
        this.color_X0 = androidx.compose.ui.graphics.ColorKt.Color(4281869076L);
        this.color_Y0 = androidx.compose.ui.graphics.ColorKt.Color(4283644950L);
        this.color_Z0 = androidx.compose.ui.graphics.ColorKt.Color(4279053855L);
        // color_a1 is read by getColor_S0. color_b1 on the next line belongs to the 4280625194L
        // group.
        this.color_a1 = androidx.compose.ui.graphics.ColorKt.Color(4279707715L);
        this.color_b1 = androidx.compose.ui.graphics.ColorKt.Color(4280625194L);
        // color_c1, color_d1 and color_e1 are read by getColor_t, getColor_p and getColor_h
        // respectively. Each literal is stored in no other field.
        this.color_c1 = androidx.compose.ui.graphics.ColorKt.Color(4294948003L);
        this.color_d1 = androidx.compose.ui.graphics.ColorKt.Color(4294948734L);
        this.color_e1 = androidx.compose.ui.graphics.ColorKt.Color(4294957975L);
        // color_f1 feeds getColor_f2 and color_g1 feeds getColor_x. color_h1 joins the 4284443247L
        // group.
        this.color_f1 = androidx.compose.ui.graphics.ColorKt.Color(4288861088L);
        this.color_g1 = androidx.compose.ui.graphics.ColorKt.Color(4290627050L);
        this.color_h1 = androidx.compose.ui.graphics.ColorKt.Color(4284443247L);
        androidx.compose.ui.graphics.ColorKt.Color(352321535);
        androidx.compose.ui.graphics.ColorKt.Color(4282456872L);
        androidx.compose.ui.graphics.ColorKt.Color(4290737805L);
        androidx.compose.ui.graphics.ColorKt.Color(4283045648L);
        androidx.compose.ui.graphics.ColorKt.Color(4294919736L);
        this.color_i1 = androidx.compose.ui.graphics.ColorKt.Color(4280625194L);
        this.color_j1 = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        this.color_k1 = androidx.compose.ui.graphics.ColorKt.Color(4280625194L);
        this.color_l1 = androidx.compose.ui.graphics.ColorKt.Color(4284443247L);
        // color_m1 and color_n1 are the only fields built from their literals. They are returned
        // by getColor_s2 and getColor_l1.
        this.color_m1 = androidx.compose.ui.graphics.ColorKt.Color(4279577389L);
        this.color_n1 = androidx.compose.ui.graphics.ColorKt.Color(4279923576L);
        androidx.compose.ui.graphics.ColorKt.Color(1728053247);
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        androidx.compose.ui.graphics.ColorKt.Color(4280625194L);
        androidx.compose.ui.graphics.ColorKt.Color(4280625194L);
        androidx.compose.ui.graphics.ColorKt.Color(4280625194L);
        androidx.compose.ui.graphics.ColorKt.Color(4280625194L);
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        androidx.compose.ui.graphics.ColorKt.Color(4278650632L);
        androidx.compose.ui.graphics.ColorKt.Color(4278650632L);
        androidx.compose.ui.graphics.ColorKt.Color(4278650632L);
        androidx.compose.ui.graphics.ColorKt.Color(352321535);
        androidx.compose.ui.graphics.ColorKt.Color(352321535);
        androidx.compose.ui.graphics.ColorKt.Color(4285495677L);
        androidx.compose.ui.graphics.ColorKt.Color(4285495677L);
        this.color_o1 = androidx.compose.ui.graphics.ColorKt.Color(4282073412L);
        androidx.compose.ui.graphics.ColorKt.Color(4280625194L);
        androidx.compose.ui.graphics.ColorKt.Color(4282073412L);
        androidx.compose.ui.graphics.ColorKt.Color(4294556986L);
        androidx.compose.ui.graphics.ColorKt.Color(4294556986L);
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        androidx.compose.ui.graphics.ColorKt.Color(4280164385L);
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        androidx.compose.ui.graphics.ColorKt.Color(4284443247L);
        androidx.compose.ui.graphics.ColorKt.Color(4284443247L);
        androidx.compose.ui.graphics.ColorKt.Color(4279410765L);
        androidx.compose.ui.graphics.ColorKt.Color(4294919736L);
        androidx.compose.ui.graphics.ColorKt.Color(4294556986L);
        androidx.compose.ui.graphics.ColorKt.Color(4291696923L);
        androidx.compose.ui.graphics.ColorKt.Color(4279410765L);
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        androidx.compose.ui.graphics.ColorKt.Color(4282073412L);
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        androidx.compose.ui.graphics.ColorKt.Color(4280625194L);
        androidx.compose.ui.graphics.ColorKt.Color(4294556986L);
        androidx.compose.ui.graphics.ColorKt.Color(4279374868L);
        this.color_p1 = androidx.compose.ui.graphics.ColorKt.Color(4279374868L);
        androidx.compose.ui.graphics.ColorKt.Color(4279374868L);
        androidx.compose.ui.graphics.ColorKt.Color(4279374868L);
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        this.color_q1 = androidx.compose.ui.graphics.ColorKt.Color(4280164385L);
        androidx.compose.ui.graphics.ColorKt.Color(4280164385L);
        androidx.compose.ui.graphics.ColorKt.Color(2248146943L);
        androidx.compose.ui.graphics.ColorKt.Color(4282995029L);
        // color_r1 is the only field built from 4294556986L and is returned by getColor_k2.
        this.color_r1 = androidx.compose.ui.graphics.ColorKt.Color(4294556986L);
        this.color_s1 = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        androidx.compose.ui.graphics.ColorKt.Color(4286877073L);
        androidx.compose.ui.graphics.ColorKt.Color(184549375);
        androidx.compose.ui.graphics.ColorKt.Color(352321535);
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        androidx.compose.ui.graphics.ColorKt.Color(4284443247L);
        androidx.compose.ui.graphics.ColorKt.Color(4282073412L);
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        androidx.compose.ui.graphics.ColorKt.Color(4286877073L);
        androidx.compose.ui.graphics.ColorKt.Color(4284443247L);
        androidx.compose.ui.graphics.ColorKt.Color(4279410765L);
        androidx.compose.ui.graphics.ColorKt.Color(4294556986L);
        this.color_t1 = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        this.color_u1 = androidx.compose.ui.graphics.ColorKt.Color(4286877073L);
        androidx.compose.ui.graphics.ColorKt.Color(4286877073L);
        androidx.compose.ui.graphics.ColorKt.Color(4284443247L);
        this.color_v1 = androidx.compose.ui.graphics.ColorKt.Color(4291696923L);
        this.color_w1 = androidx.compose.ui.graphics.ColorKt.Color(4287311442L);
        androidx.compose.ui.graphics.ColorKt.Color(4284554524L);
        androidx.compose.ui.graphics.ColorKt.Color(4291696923L);
        androidx.compose.ui.graphics.ColorKt.Color(4279920830L);
        androidx.compose.ui.graphics.ColorKt.Color(4279707715L);
        // color_x1 shares 4279007295L with color_I1 and color_O1. Hence getColor_J1, getColor_z
        // and getColor_a1 return equal values.
        this.color_x1 = androidx.compose.ui.graphics.ColorKt.Color(4279007295L);
        androidx.compose.ui.graphics.ColorKt.Color(4279053855L);
        androidx.compose.ui.graphics.ColorKt.Color(4289087594L);
        androidx.compose.ui.graphics.ColorKt.Color(4282456872L);
        androidx.compose.ui.graphics.ColorKt.Color(4291589678L);
        androidx.compose.ui.graphics.ColorKt.Color(4281869076L);
        androidx.compose.ui.graphics.ColorKt.Color(4286663370L);
        androidx.compose.ui.graphics.ColorKt.Color(4281474380L);
        androidx.compose.ui.graphics.ColorKt.Color(4291696923L);
        androidx.compose.ui.graphics.ColorKt.Color(4283045648L);
        androidx.compose.ui.graphics.ColorKt.Color(4279923576L);
        androidx.compose.ui.graphics.ColorKt.Color(4279577389L);
        androidx.compose.ui.graphics.ColorKt.Color(4294556986L);
        androidx.compose.ui.graphics.ColorKt.Color(4283644950L);
        // color_y1 is the only field built from 4278650632L and is read by getColor_K0.
        this.color_y1 = androidx.compose.ui.graphics.ColorKt.Color(4278650632L);
        androidx.compose.ui.graphics.ColorKt.Color(4279374868L);
        androidx.compose.ui.graphics.ColorKt.Color(4280164385L);
        androidx.compose.ui.graphics.ColorKt.Color(701372699);
        androidx.compose.ui.graphics.ColorKt.Color(696987218);
        // color_z1 takes an int literal that no other field uses. Its value reaches callers
        // through getColor_B.
        this.color_z1 = androidx.compose.ui.graphics.ColorKt.Color(701372699);
        // color_A1 is the only field from 4278985754L. color_B1, next, takes an int literal and is
        // read by getColor_d.
        this.color_A1 = androidx.compose.ui.graphics.ColorKt.Color(4278985754L);
        this.color_B1 = androidx.compose.ui.graphics.ColorKt.Color(689596606);
        this.color_C1 = androidx.compose.ui.graphics.ColorKt.Color(4279374868L);
        androidx.compose.ui.graphics.ColorKt.Color(4280164385L);
        this.color_D1 = androidx.compose.ui.graphics.ColorKt.Color(4280625194L);
        this.color_E1 = androidx.compose.ui.graphics.ColorKt.Color(4280164385L);
        androidx.compose.ui.graphics.ColorKt.Color(4280625194L);
        androidx.compose.ui.graphics.ColorKt.Color(4282073412L);
        androidx.compose.ui.graphics.ColorKt.Color(4278190080L);
        // color_F1 and color_G1 take int literals used by no other field. They are returned by
        // getColor_K and getColor_i0.
        this.color_F1 = androidx.compose.ui.graphics.ColorKt.Color(688683071);
        this.color_G1 = androidx.compose.ui.graphics.ColorKt.Color(703236146);
        androidx.compose.ui.graphics.ColorKt.Color(1038780466);
        androidx.compose.ui.graphics.ColorKt.Color(4279920830L);
        this.color_H1 = androidx.compose.ui.graphics.ColorKt.Color(4282073412L);
        this.color_I1 = androidx.compose.ui.graphics.ColorKt.Color(4279007295L);
        androidx.compose.ui.graphics.ColorKt.Color(4293560370L);
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        androidx.compose.ui.graphics.ColorKt.Color(1392508927);
        this.color_J1 = androidx.compose.ui.graphics.ColorKt.Color(4287311442L);
        androidx.compose.ui.graphics.ColorKt.Color(1032531538);
        androidx.compose.ui.graphics.ColorKt.Color(4291696923L);
        androidx.compose.ui.graphics.ColorKt.Color(1036917019);
        this.color_K1 = androidx.compose.ui.graphics.ColorKt.Color(4291696923L);
        androidx.compose.ui.graphics.ColorKt.Color(1036917019);
        // color_L1 is the only field built from 4279920830L and is read by getColor_E1.
        this.color_L1 = androidx.compose.ui.graphics.ColorKt.Color(4279920830L);
        androidx.compose.ui.graphics.ColorKt.Color(4279707715L);
        // color_M1 repeats color_l's literal 4282995029L, so getColor_M and getColor_E agree.
        this.color_M1 = androidx.compose.ui.graphics.ColorKt.Color(4282995029L);
        this.color_N1 = androidx.compose.ui.graphics.ColorKt.Color(4280625194L);
        this.color_O1 = androidx.compose.ui.graphics.ColorKt.Color(4279007295L);
        androidx.compose.ui.graphics.ColorKt.Color(1024227391);
        this.color_P1 = androidx.compose.ui.graphics.ColorKt.Color(4280164385L);
        // color_Q1 is the only field from 4288174118L and is read by getColor_O0.
        this.color_Q1 = androidx.compose.ui.graphics.ColorKt.Color(4288174118L);
        androidx.compose.ui.graphics.ColorKt.Color(1038780466);
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        this.color_R1 = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        this.color_S1 = androidx.compose.ui.graphics.ColorKt.Color(4294919736L);
        androidx.compose.ui.graphics.ColorKt.Color(4290737805L);
        androidx.compose.ui.graphics.ColorKt.Color(4286258197L);
        this.color_T1 = androidx.compose.ui.graphics.ColorKt.Color(4294919736L);
        this.color_U1 = androidx.compose.ui.graphics.ColorKt.Color(4282073412L);
        this.color_V1 = androidx.compose.ui.graphics.ColorKt.Color(4285172434L);
        this.color_W1 = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        this.color_X1 = androidx.compose.ui.graphics.ColorKt.Color(4291020745L);
        this.color_Y1 = androidx.compose.ui.graphics.ColorKt.Color(4279410765L);
        this.color_Z1 = androidx.compose.ui.graphics.ColorKt.Color(4284443247L);
        // color_a2 and color_r2 share 4283850852L, so getColor_o1 and getColor_H1 return equal
        // values.
        this.color_a2 = androidx.compose.ui.graphics.ColorKt.Color(4283850852L);
        // color_b2 and color_s2 share 4293560370L, so getColor_b2 and getColor_p1 return equal
        // values.
        this.color_b2 = androidx.compose.ui.graphics.ColorKt.Color(4293560370L);
        androidx.compose.ui.graphics.ColorKt.Color(4279963913L);
        androidx.compose.ui.graphics.ColorKt.Color(4289087594L);
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        androidx.compose.ui.graphics.ColorKt.Color(4291596449L);
        androidx.compose.ui.graphics.ColorKt.Color(4294919736L);
        this.color_c2 = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        androidx.compose.ui.graphics.ColorKt.Color(4294948003L);
        androidx.compose.ui.graphics.ColorKt.Color(1392508927);
        this.color_d2 = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        // color_e2 is the only field from 2751463423L, which needs L as it exceeds the int range.
        // It is read by getColor_j0.
        this.color_e2 = androidx.compose.ui.graphics.ColorKt.Color(2751463423L);
        androidx.compose.ui.graphics.ColorKt.Color(4294919736L);
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        androidx.compose.ui.graphics.ColorKt.Color(4294948003L);
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        androidx.compose.ui.graphics.ColorKt.Color(4290627050L);
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        androidx.compose.ui.graphics.ColorKt.Color(4288861088L);
        this.color_f2 = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        androidx.compose.ui.graphics.ColorKt.Color(4293049799L);
        androidx.compose.ui.graphics.ColorKt.Color(4279963913L);
        androidx.compose.ui.graphics.ColorKt.Color(4294948734L);
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        androidx.compose.ui.graphics.ColorKt.Color(4292197869L);
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        androidx.compose.ui.graphics.ColorKt.Color(4294948003L);
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        androidx.compose.ui.graphics.ColorKt.Color(4289056464L);
        androidx.compose.ui.graphics.ColorKt.Color(4279833096L);
        androidx.compose.ui.graphics.ColorKt.Color(4294957975L);
        androidx.compose.ui.graphics.ColorKt.Color(4290737805L);
        // color_g2 is the only field built from 4293049799L and is returned by getColor_C1.
        this.color_g2 = androidx.compose.ui.graphics.ColorKt.Color(4293049799L);
        this.color_h2 = androidx.compose.ui.graphics.ColorKt.Color(4294919736L);
        androidx.compose.ui.graphics.ColorKt.Color(4294948003L);
        this.color_i2 = androidx.compose.ui.graphics.ColorKt.Color(4294919736L);
        androidx.compose.ui.graphics.ColorKt.Color(4294948003L);
        this.color_j2 = androidx.compose.ui.graphics.ColorKt.Color(4282073412L);
        androidx.compose.ui.graphics.ColorKt.Color(4285172434L);
        androidx.compose.ui.graphics.ColorKt.Color(4290627050L);
        this.color_k2 = androidx.compose.ui.graphics.ColorKt.Color(4294919736L);
        androidx.compose.ui.graphics.ColorKt.Color(4294932321L);
        androidx.compose.ui.graphics.ColorKt.Color(4294948003L);
        androidx.compose.ui.graphics.ColorKt.Color(4294948003L);
        this.color_l2 = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        this.color_m2 = androidx.compose.ui.graphics.ColorKt.Color(4291020745L);
        this.color_n2 = androidx.compose.ui.graphics.ColorKt.Color(4279410765L);
        androidx.compose.ui.graphics.ColorKt.Color(4288861088L);
        this.color_o2 = androidx.compose.ui.graphics.ColorKt.Color(4286877073L);
        this.color_p2 = androidx.compose.ui.graphics.ColorKt.Color(4284443247L);
        // color_q2 is the only field built from 4285495677L and is read by getColor_M1.
        this.color_q2 = androidx.compose.ui.graphics.ColorKt.Color(4285495677L);
        this.color_r2 = androidx.compose.ui.graphics.ColorKt.Color(4283850852L);
        this.color_s2 = androidx.compose.ui.graphics.ColorKt.Color(4293560370L);
        androidx.compose.ui.graphics.ColorKt.Color(4294957241L);
        androidx.compose.ui.graphics.ColorKt.Color(4285172434L);
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        androidx.compose.ui.graphics.ColorKt.Color(4290627050L);
        androidx.compose.ui.graphics.ColorKt.Color(4284443247L);
        this.color_t2 = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        // color_u2 is the only field from 4288324261L and is read by getColor_O1.
        this.color_u2 = androidx.compose.ui.graphics.ColorKt.Color(4288324261L);
        androidx.compose.ui.graphics.ColorKt.Color(4279410765L);
        this.color_v2 = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        androidx.compose.ui.graphics.ColorKt.Color(4288861088L);
        androidx.compose.ui.graphics.ColorKt.Color(4288174118L);
        androidx.compose.ui.graphics.ColorKt.Color(4279963913L);
        androidx.compose.ui.graphics.ColorKt.Color(4284233500L);
    }

    /**
     * Returns color_E0, built from Color(4291020745L). getColor_C reads color_m2 and getColor_V1
     * reads color_X1, both built from the same literal, so all three return equal values.
     */
    @Override // app.theme2.ColorScheme
    public final long getColor_A() {
        return this.color_E0;
    }

    /**
     * Returns color_v1, built from 4291696923L. color_D, color_y0 and color_K1 use the same
     * literal, so getColor_v, getColor_m0 and getColor_L0 return the same value as this getter.
     */
    @Override // app.theme2.ColorScheme
    public final long getColor_A0() {
        return this.color_v1;
    }

    /**
     * Returns color_o, the only field built from 4288968664L.
     */
    @Override // app.theme2.ColorScheme
    public final long getColor_A1() {
        return this.color_o;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_B() {
        return this.color_z1;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_B0() {
        return this.color_t;
    }

    /**
     * Returns color_p2, built from 4284443247L. So are color_I0, color_O0, color_h1, color_l1 and
     * color_Z1, which makes getColor_j2, getColor_n0, getColor_h2, getColor_r1 and getColor_x1
     * equal to this getter.
     */
    @Override // app.theme2.ColorScheme
    public final long getColor_B1() {
        return this.color_p2;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_C() {
        return this.color_m2;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_C0() {
        return this.color_e;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_C1() {
        return this.color_g2;
    }

    /**
     * Returns color_j, built from 4278869045L like color_P0. getColor_l therefore returns the same
     * value.
     */
    @Override // app.theme2.ColorScheme
    public final long getColor_D() {
        return this.color_j;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_D0() {
        return this.color_H1;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_D1() {
        return this.color_z;
    }

    /**
     * Returns color_l, which shares its literal with color_M1. getColor_M yields the same value.
     */
    @Override // app.theme2.ColorScheme
    public final long getColor_E() {
        return this.color_l;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_E0() {
        return this.color_n0;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_E1() {
        return this.color_L1;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_F() {
        return this.color_c2;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_F0() {
        return this.color_O;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_F1() {
        return this.color_R1;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_G() {
        return this.color_E;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_G0() {
        return this.color_b0;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_G1() {
        return this.color_A0;
    }

    /**
     * Returns color_H0, built from 4279374868L. color_L, color_N, color_B0, color_N0, color_p1 and
     * color_C1 use that literal too, so getColor_L1, getColor_s1, getColor_w0, getColor_d0,
     * getColor_v1 and getColor_S match it.
     */
    @Override // app.theme2.ColorScheme
    public final long getColor_H() {
        return this.color_H0;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_H0() {
        return this.color_F;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_H1() {
        return this.color_r2;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_I() {
        return this.color_b1;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_I0() {
        return this.color_d2;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_I1() {
        return this.color_D1;
    }

    /**
     * Returns color_Y1, built from 4279410765L like color_i and color_n2. getColor_g0 and
     * getColor_M0 return the same value.
     */
    @Override // app.theme2.ColorScheme
    public final long getColor_J() {
        return this.color_Y1;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_J0() {
        return this.color_S1;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_J1() {
        return this.color_x1;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_K() {
        return this.color_F1;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_K0() {
        return this.color_y1;
    }

    /**
     * Returns color_E1, built from 4280164385L. color_h0, color_C0, color_q1 and color_P1 share
     * it, so getColor_a, getColor_f1, getColor_f0 and getColor_m2 agree with this getter.
     */
    @Override // app.theme2.ColorScheme
    public final long getColor_K1() {
        return this.color_E1;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_L() {
        return this.color_o0;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_L0() {
        return this.color_K1;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_L1() {
        return this.color_L;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_M() {
        return this.color_M1;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_M0() {
        return this.color_n2;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_M1() {
        return this.color_q2;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_N() {
        return this.color_c0;
    }

    /**
     * Returns color_f, which shares 4288421144L with color_L0. getColor_Y returns the same value.
     */
    @Override // app.theme2.ColorScheme
    public final long getColor_N0() {
        return this.color_f;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_N1() {
        return this.color_R;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_O() {
        return this.color_A1;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_O0() {
        return this.color_Q1;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_O1() {
        return this.color_u2;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_P() {
        return this.color_j1;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_P0() {
        return this.color_d;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_P1() {
        return this.color_U0;
    }

    /**
     * Returns color_h, the only field built from 4280045712L.
     */
    @Override // app.theme2.ColorScheme
    public final long getColor_Q() {
        return this.color_h;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_Q0() {
        return this.color_Z0;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_Q1() {
        return this.color_s;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_R() {
        return this.color_J;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_R0() {
        return this.color_d0;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_R1() {
        return this.color_l0;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_S() {
        return this.color_C1;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_S0() {
        return this.color_a1;
    }

    /**
     * Returns color_b, the only field built from 4284822695L.
     */
    @Override // app.theme2.ColorScheme
    public final long getColor_S1() {
        return this.color_b;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_T() {
        return this.color_M0;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_T0() {
        return this.color_a0;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_T1() {
        return this.color_K0;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_U() {
        return this.color_z0;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_U0() {
        return this.color_S;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_U1() {
        return this.color_I;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_V() {
        return this.color_j0;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_V0() {
        return this.color_J1;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_V1() {
        return this.color_X1;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_W() {
        return this.color_l2;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_W0() {
        return this.color_q;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_W1() {
        return this.color_u1;
    }

    /**
     * Returns color_n, the only field built from 4279982172L.
     */
    @Override // app.theme2.ColorScheme
    public final long getColor_X() {
        return this.color_n;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_X0() {
        return this.color_m0;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_X1() {
        return this.color_T1;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_Y() {
        return this.color_L0;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_Y0() {
        return this.color_p;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_Y1() {
        return this.color_t1;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_Z() {
        return this.color_W0;
    }

    /**
     * Returns color_c, built from 4291589678L like color_R0. getColor_y1 yields an equal value.
     */
    @Override // app.theme2.ColorScheme
    public final long getColor_Z0() {
        return this.color_c;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_Z1() {
        return this.color_h2;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_a() {
        return this.color_h0;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_a0() {
        return this.color_k2;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_a1() {
        return this.color_O1;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_a2() {
        return this.color_p0;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_b() {
        return this.color_V;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_b0() {
        return this.color_B;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_b1() {
        return this.color_M;
    }

    /**
     * Reads the field with its own name, unlike most getters here. Its value equals getColor_p1's,
     * since color_s2 has the same literal.
     */
    @Override // app.theme2.ColorScheme
    public final long getColor_b2() {
        return this.color_b2;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_c() {
        return this.color_y;
    }

    /**
     * Returns color_r, the only field built from 4290737805L.
     */
    @Override // app.theme2.ColorScheme
    public final long getColor_c0() {
        return this.color_r;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_c1() {
        return this.color_X0;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_c2() {
        return this.color_Y0;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_d() {
        return this.color_B1;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_d0() {
        return this.color_N0;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_d1() {
        return this.color_Q0;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_d2() {
        return this.color_o2;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_e() {
        return this.color_W;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_e0() {
        return this.color_w;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_e1() {
        return this.color_W1;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_e2() {
        return this.color_C;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_f() {
        return this.color_r0;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_f0() {
        return this.color_q1;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_f1() {
        return this.color_C0;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_f2() {
        return this.color_f1;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_g() {
        return this.color_k;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_g0() {
        return this.color_i;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_g1() {
        return this.color_q0;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_g2() {
        return this.color_S0;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_h() {
        return this.color_e1;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_h0() {
        return this.color_f2;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_h1() {
        return this.color_g;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_h2() {
        return this.color_h1;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_i() {
        return this.color_i2;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_i0() {
        return this.color_G1;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_i1() {
        return this.color_D0;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_i2() {
        return this.color_t2;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_j() {
        return this.color_f0;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_j0() {
        return this.color_e2;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_j1() {
        return this.color_i0;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_j2() {
        return this.color_I0;
    }

    /**
     * Returns color_x0, built from 4285172434L like color_a and color_V1. getColor_v2 and
     * getColor_p2 return the same value.
     */
    @Override // app.theme2.ColorScheme
    public final long getColor_k() {
        return this.color_x0;
    }

    /**
     * Returns color_m, the only field built from 4281506207L.
     */
    @Override // app.theme2.ColorScheme
    public final long getColor_k0() {
        return this.color_m;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_k1() {
        return this.color_T0;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_k2() {
        return this.color_r1;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_l() {
        return this.color_P0;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_l0() {
        return this.color_u;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_l1() {
        return this.color_n1;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_l2() {
        return this.color_Y;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_m() {
        return this.color_F0;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_m0() {
        return this.color_y0;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_m1() {
        return this.color_i1;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_m2() {
        return this.color_P1;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_n() {
        return this.color_s1;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_n0() {
        return this.color_O0;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_n1() {
        return this.color_t0;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_n2() {
        return this.color_w0;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_o() {
        return this.color_o1;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_o0() {
        return this.color_u0;
    }

    /**
     * Returns color_a2. getColor_H1 returns color_r2, which has the same literal.
     */
    @Override // app.theme2.ColorScheme
    public final long getColor_o1() {
        return this.color_a2;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_o2() {
        return this.color_k1;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_p() {
        return this.color_d1;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_p0() {
        return this.color_k0;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_p1() {
        return this.color_s2;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_p2() {
        return this.color_V1;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_q() {
        return this.color_K;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_q0() {
        return this.color_v2;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_q1() {
        return this.color_X;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_q2() {
        return this.color_T;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_r() {
        return this.color_j2;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_r0() {
        return this.color_v0;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_r1() {
        return this.color_l1;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_r2() {
        return this.color_J0;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_s() {
        return this.color_Q;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_s0() {
        return this.color_G0;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_s1() {
        return this.color_N;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_s2() {
        return this.color_m1;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_t() {
        return this.color_c1;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_t0() {
        return this.color_w1;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_t1() {
        return this.color_g0;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_t2() {
        return this.color_v;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_u() {
        return this.color_s0;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_u0() {
        return this.color_x;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_u1() {
        return this.color_H;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_u2() {
        return this.color_G;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_v() {
        return this.color_D;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_v0() {
        return this.color_U1;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_v1() {
        return this.color_p1;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_v2() {
        return this.color_a;
    }

    /**
     * Returns color_Z, one of the fields built from 4294967295L.
     */
    @Override // app.theme2.ColorScheme
    public final long getColor_w() {
        return this.color_Z;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_w0() {
        return this.color_B0;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_w1() {
        return this.color_A;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_x() {
        return this.color_g1;
    }

    /**
     * Returns color_V0. No other field holds its literal, so no other getter equals this one by
     * construction.
     */
    @Override // app.theme2.ColorScheme
    public final long getColor_x0() {
        return this.color_V0;
    }

    /**
     * Returns color_Z1, part of the 4284443247L group read through getColor_B1.
     */
    @Override // app.theme2.ColorScheme
    public final long getColor_x1() {
        return this.color_Z1;
    }

    /**
     * Returns color_N1, part of the 4280625194L group that getColor_I also reads.
     */
    @Override // app.theme2.ColorScheme
    public final long getColor_y() {
        return this.color_N1;
    }

    /**
     * Returns color_e0, part of the 4282073412L group that getColor_D0 also reads.
     */
    @Override // app.theme2.ColorScheme
    public final long getColor_y0() {
        return this.color_e0;
    }

    @Override // app.theme2.ColorScheme
    public final long getColor_y1() {
        return this.color_R0;
    }

    /**
     * Returns color_I1, equal to getColor_J1 and getColor_a1 because color_x1 and color_O1 share
     * its literal.
     */
    @Override // app.theme2.ColorScheme
    public final long getColor_z() {
        return this.color_I1;
    }

    /**
     * Returns color_P, built from 4294967295L like the field read by getColor_Q1.
     */
    @Override // app.theme2.ColorScheme
    public final long getColor_z0() {
        return this.color_P;
    }

    /**
     * Returns color_U, not color_z1. color_z1 is read by getColor_B.
     */
    @Override // app.theme2.ColorScheme
    public final long getColor_z1() {
        return this.color_U;
    }
}

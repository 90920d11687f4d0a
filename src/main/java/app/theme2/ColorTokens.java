/*
 * Builds one fixed set of Compose colors and serves them through the ColorScheme interface. The
 * constructor is the only source of values: each ColorKt.Color call packs a literal into a Color,
 * which Java receives as a long, and selected results are stored in final fields. Every overridden
 * getter returns one of those fields with no computation. Getter and field names rarely match, so
 * A() returns E0 and M() returns M1. The fields are final and set once, so an instance never
 * changes after construction.
 */
package app.theme2;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Fixed palette of ARGB colors exposed through {@link ColorScheme}.
 */
public final class ColorTokens implements ColorScheme {
    /**
     * Each field holds a packed Compose Color as a long and is assigned exactly once in the
     * constructor; Java rejects the class if a final field is left unassigned or assigned twice.
     * Getter names differ from field names, so find a field's reader by searching for
     * this.<field>. For example, a is read by v2(), and b is read by S1().
     */
    public final long a;
    public final long b;
    public final long c;
    public final long d;
    public final long e;
    public final long f;
    public final long g;
    public final long h;
    public final long i;
    public final long j;
    public final long k;
    public final long l;
    public final long m;
    public final long n;
    public final long o;
    public final long p;
    public final long q;
    public final long r;
    public final long s;
    public final long t;
    public final long u;
    public final long v;
    public final long w;
    public final long x;
    public final long y;
    public final long z;
    /**
     * The field named A is exposed by w1(), not by A(); A() reads E0. The constructor sets A from
     * the int literal 1392508927. That literal is also used for v, y, J, M and O, so w1(), t2(),
     * c(), R(), b1() and F0() return equal values.
     */
    public final long A;
    public final long B;
    public final long C;
    public final long D;
    public final long E;
    public final long F;
    public final long G;
    public final long H;
    public final long I;
    public final long J;
    public final long K;
    public final long L;
    public final long M;
    public final long N;
    public final long O;
    public final long P;
    public final long Q;
    public final long R;
    public final long S;
    public final long T;
    public final long U;
    public final long V;
    public final long W;
    public final long X;
    public final long Y;
    public final long Z;
    /**
     * a0 is read by T0(), while the getter a0() reads k2; keep the two apart when changing either
     * one.
     */
    public final long a0;
    public final long b0;
    public final long c0;
    public final long d0;
    public final long e0;
    public final long f0;
    public final long g0;
    public final long h0;
    public final long i0;
    public final long j0;
    public final long k0;
    public final long l0;
    public final long m0;
    public final long n0;
    public final long o0;
    public final long p0;
    public final long q0;
    public final long r0;
    public final long s0;
    public final long t0;
    public final long u0;
    public final long v0;
    public final long w0;
    public final long x0;
    public final long y0;
    public final long z0;
    /**
     * A0 is read by G1(), while the getter A0() returns v1. A0 and B0 are both set from
     * 4294967295L, so G1() and w0() return equal values.
     */
    public final long A0;
    public final long B0;
    public final long C0;
    public final long D0;
    public final long E0;
    public final long F0;
    public final long G0;
    public final long H0;
    public final long I0;
    public final long J0;
    public final long K0;
    public final long L0;
    public final long M0;
    public final long N0;
    public final long O0;
    public final long P0;
    public final long Q0;
    public final long R0;
    public final long S0;
    public final long T0;
    public final long U0;
    public final long V0;
    public final long W0;
    public final long X0;
    public final long Y0;
    public final long Z0;
    public final long a1;
    public final long b1;
    public final long c1;
    public final long d1;
    public final long e1;
    public final long f1;
    public final long g1;
    public final long h1;
    public final long i1;
    public final long j1;
    public final long k1;
    public final long l1;
    public final long m1;
    public final long n1;
    public final long o1;
    public final long p1;
    public final long q1;
    public final long r1;
    public final long s1;
    public final long t1;
    public final long u1;
    public final long v1;
    public final long w1;
    public final long x1;
    public final long y1;
    public final long z1;
    public final long A1;
    public final long B1;
    public final long C1;
    public final long D1;
    public final long E1;
    public final long F1;
    public final long G1;
    public final long H1;
    public final long I1;
    public final long J1;
    public final long K1;
    public final long L1;
    public final long M1;
    public final long N1;
    public final long O1;
    public final long P1;
    public final long Q1;
    public final long R1;
    public final long S1;
    public final long T1;
    public final long U1;
    public final long V1;
    public final long W1;
    public final long X1;
    public final long Y1;
    public final long Z1;
    /**
     * a2 is read by o1() and set from 4286220435L. K0 and r2 use the same literal, so o1(), T1()
     * and H1() agree.
     */
    public final long a2;
    public final long b2;
    public final long c2;
    public final long d2;
    public final long e2;
    public final long f2;
    public final long g2;
    public final long h2;
    public final long i2;
    public final long j2;
    public final long k2;
    public final long l2;
    public final long m2;
    public final long n2;
    public final long o2;
    public final long p2;
    public final long q2;
    public final long r2;
    public final long s2;
    public final long t2;
    public final long u2;
    /**
     * v2 is the last field declared and the last one assigned in the constructor; q0() returns it,
     * while the getter v2() returns field a.
     */
    public final long v2;

    /**
     * Returns field E0, set at construction from ColorKt.Color(4282140753L). The same literal also
     * feeds k, u0, I0, X1 and m2, so A(), g(), o0(), j2(), V1() and C() return equal values. Each
     * still has its own field, so editing one assignment moves only its own getter.
     */
    @Override
    public final long A() {
        return this.E0;
    }

    /**
     * Returns v1, built from 4292935939L. L, N, D, G0, t0, y0, S1, T1, h2, i2 and k2 share that
     * literal. As a result A0(), L1(), s1(), v(), s0(), n1(), m0(), J0(), X1(), Z1(), i() and a0()
     * return the same value, while each stays separately editable.
     */
    @Override
    public final long A0() {
        return this.v1;
    }

    /**
     * Returns o, whose literal 4284031151L appears in no other assignment, so changing it affects
     * A1() alone.
     */
    @Override
    public final long A1() {
        return this.o;
    }

    /**
     * Returns z1, set from 4294897905L, the same literal as F0, so B() and m() return equal
     * values.
     */
    @Override
    public final long B() {
        return this.z1;
    }

    @Override
    public final long B0() {
        return this.t;
    }

    @Override
    public final long B1() {
        return this.p2;
    }

    /**
     * Returns m2, which holds the same literal as E0. Changing the literal in m2's assignment
     * changes C() without touching A().
     */
    @Override
    public final long C() {
        return this.m2;
    }

    @Override
    public final long C0() {
        return this.e;
    }

    @Override
    public final long C1() {
        return this.g2;
    }

    /**
     * Returns j, set from 4280132632L. P0, O1 and Y1 use that literal too, so D(), l(), a1() and
     * J() agree.
     */
    @Override
    public final long D() {
        return this.j;
    }

    @Override
    public final long D0() {
        return this.H1;
    }

    @Override
    public final long D1() {
        return this.z;
    }

    @Override
    public final long E() {
        return this.l;
    }

    @Override
    public final long E0() {
        return this.n0;
    }

    @Override
    public final long E1() {
        return this.L1;
    }

    /**
     * Returns c2, set from 4294967295L. That literal is shared by many fields, so F() equals Q1(),
     * l0(), b0(), u2(), w(), H(), T(), n(), S(), I0(), h0() and q0(), among others.
     */
    @Override
    public final long F() {
        return this.c2;
    }

    @Override
    public final long F0() {
        return this.O;
    }

    @Override
    public final long F1() {
        return this.R1;
    }

    @Override
    public final long G() {
        return this.E;
    }

    @Override
    public final long G0() {
        return this.b0;
    }

    @Override
    public final long G1() {
        return this.A0;
    }

    @Override
    public final long H() {
        return this.H0;
    }

    @Override
    public final long H0() {
        return this.F;
    }

    @Override
    public final long H1() {
        return this.r2;
    }

    @Override
    public final long I() {
        return this.b1;
    }

    @Override
    public final long I0() {
        return this.d2;
    }

    @Override
    public final long I1() {
        return this.D1;
    }

    @Override
    public final long J() {
        return this.Y1;
    }

    @Override
    public final long J0() {
        return this.S1;
    }

    @Override
    public final long J1() {
        return this.x1;
    }

    @Override
    public final long K() {
        return this.F1;
    }

    @Override
    public final long K0() {
        return this.y1;
    }

    @Override
    public final long K1() {
        return this.E1;
    }

    @Override
    public final long L() {
        return this.o0;
    }

    @Override
    public final long L0() {
        return this.K1;
    }

    @Override
    public final long L1() {
        return this.L;
    }

    /**
     * Returns M1 (4289443259L), not M; field M is read by b1(). V, e0, j0, s0, U1 and j2 share
     * M1's literal, so b(), y0(), V(), u(), v0() and r() match M().
     */
    @Override
    public final long M() {
        return this.M1;
    }

    @Override
    public final long M0() {
        return this.n2;
    }

    @Override
    public final long M1() {
        return this.q2;
    }

    @Override
    public final long N() {
        return this.c0;
    }

    @Override
    public final long N0() {
        return this.f;
    }

    @Override
    public final long N1() {
        return this.R;
    }

    /**
     * Returns A1, set from 4294898883L, the same literal as Y0, so O() and c2() return equal
     * values.
     */
    @Override
    public final long O() {
        return this.A1;
    }

    @Override
    public final long O0() {
        return this.Q1;
    }

    @Override
    public final long O1() {
        return this.u2;
    }

    @Override
    public final long P() {
        return this.j1;
    }

    @Override
    public final long P0() {
        return this.d;
    }

    @Override
    public final long P1() {
        return this.U0;
    }

    @Override
    public final long Q() {
        return this.h;
    }

    @Override
    public final long Q0() {
        return this.Z0;
    }

    @Override
    public final long Q1() {
        return this.s;
    }

    /**
     * Returns J, built from the int literal 1392508927 through the Color(int) overload rather than
     * the long one.
     */
    @Override
    public final long R() {
        return this.J;
    }

    @Override
    public final long R0() {
        return this.d0;
    }

    @Override
    public final long R1() {
        return this.l0;
    }

    @Override
    public final long S() {
        return this.C1;
    }

    @Override
    public final long S0() {
        return this.a1;
    }

    @Override
    public final long S1() {
        return this.b;
    }

    @Override
    public final long T() {
        return this.M0;
    }

    @Override
    public final long T0() {
        return this.a0;
    }

    @Override
    public final long T1() {
        return this.K0;
    }

    @Override
    public final long U() {
        return this.z0;
    }

    /**
     * Returns field S, built from 341930622, not field U0. Field U0 is read by P1().
     */
    @Override
    public final long U0() {
        return this.S;
    }

    @Override
    public final long U1() {
        return this.I;
    }

    @Override
    public final long V() {
        return this.j0;
    }

    @Override
    public final long V0() {
        return this.J1;
    }

    @Override
    public final long V1() {
        return this.X1;
    }

    @Override
    public final long W() {
        return this.l2;
    }

    @Override
    public final long W0() {
        return this.q;
    }

    @Override
    public final long W1() {
        return this.u1;
    }

    /**
     * Returns n, set from 4280262046L; the field named X is read by q1().
     */
    @Override
    public final long X() {
        return this.n;
    }

    @Override
    public final long X0() {
        return this.m0;
    }

    @Override
    public final long X1() {
        return this.T1;
    }

    @Override
    public final long Y() {
        return this.L0;
    }

    @Override
    public final long Y0() {
        return this.p;
    }

    @Override
    public final long Y1() {
        return this.t1;
    }

    /**
     * Returns W0, set from 4294824915L. u1 holds the same literal, so Z() and W1() agree.
     */
    @Override
    public final long Z() {
        return this.W0;
    }

    @Override
    public final long Z0() {
        return this.c;
    }

    @Override
    public final long Z1() {
        return this.h2;
    }

    /**
     * Returns h0, set from 4293520365L. J0, i1, k1, y1, D1 and P1 share it, so a(), r2(), m1(),
     * o2(), K0(), I1() and m2() return equal values.
     */
    @Override
    public final long a() {
        return this.h0;
    }

    @Override
    public final long a0() {
        return this.k2;
    }

    @Override
    public final long a1() {
        return this.O1;
    }

    @Override
    public final long a2() {
        return this.p0;
    }

    @Override
    public final long b() {
        return this.V;
    }

    @Override
    public final long b0() {
        return this.B;
    }

    @Override
    public final long b1() {
        return this.M;
    }

    /**
     * Here the getter and the field share the name b2, which is not the rule in this class. b2
     * holds 4294941224L, and no other assignment uses that literal.
     */
    @Override
    public final long b2() {
        return this.b2;
    }

    @Override
    public final long c() {
        return this.y;
    }

    @Override
    public final long c0() {
        return this.r;
    }

    @Override
    public final long c1() {
        return this.X0;
    }

    @Override
    public final long c2() {
        return this.Y0;
    }

    @Override
    public final long d() {
        return this.B1;
    }

    @Override
    public final long d0() {
        return this.N0;
    }

    @Override
    public final long d1() {
        return this.Q0;
    }

    @Override
    public final long d2() {
        return this.o2;
    }

    /**
     * Returns W, built from the int literal 855638016. Field X uses the same literal, so e() and
     * q1() agree, while the getter W() reads l2 instead.
     */
    @Override
    public final long e() {
        return this.W;
    }

    @Override
    public final long e0() {
        return this.w;
    }

    @Override
    public final long e1() {
        return this.W1;
    }

    @Override
    public final long e2() {
        return this.C;
    }

    @Override
    public final long f() {
        return this.r0;
    }

    @Override
    public final long f0() {
        return this.q1;
    }

    @Override
    public final long f1() {
        return this.C0;
    }

    @Override
    public final long f2() {
        return this.f1;
    }

    @Override
    public final long g() {
        return this.k;
    }

    @Override
    public final long g0() {
        return this.i;
    }

    @Override
    public final long g1() {
        return this.q0;
    }

    @Override
    public final long g2() {
        return this.S0;
    }

    @Override
    public final long h() {
        return this.e1;
    }

    @Override
    public final long h0() {
        return this.f2;
    }

    /**
     * Returns g, set from 4291784353L; the getter g() reads k instead.
     */
    @Override
    public final long h1() {
        return this.g;
    }

    @Override
    public final long h2() {
        return this.h1;
    }

    @Override
    public final long i() {
        return this.i2;
    }

    @Override
    public final long i0() {
        return this.G1;
    }

    @Override
    public final long i1() {
        return this.D0;
    }

    @Override
    public final long i2() {
        return this.t2;
    }

    @Override
    public final long j() {
        return this.f0;
    }

    @Override
    public final long j0() {
        return this.e2;
    }

    @Override
    public final long j1() {
        return this.i0;
    }

    @Override
    public final long j2() {
        return this.I0;
    }

    @Override
    public final long k() {
        return this.x0;
    }

    @Override
    public final long k0() {
        return this.m;
    }

    @Override
    public final long k1() {
        return this.T0;
    }

    @Override
    public final long k2() {
        return this.r1;
    }

    @Override
    public final long l() {
        return this.P0;
    }

    @Override
    public final long l0() {
        return this.u;
    }

    @Override
    public final long l1() {
        return this.n1;
    }

    @Override
    public final long l2() {
        return this.Y;
    }

    /**
     * Returns F0, whose literal 4294897905L matches z1, so m() equals B().
     */
    @Override
    public final long m() {
        return this.F0;
    }

    @Override
    public final long m0() {
        return this.y0;
    }

    @Override
    public final long m1() {
        return this.i1;
    }

    @Override
    public final long m2() {
        return this.P1;
    }

    @Override
    public final long n() {
        return this.s1;
    }

    @Override
    public final long n0() {
        return this.O0;
    }

    @Override
    public final long n1() {
        return this.t0;
    }

    @Override
    public final long n2() {
        return this.w0;
    }

    @Override
    public final long o() {
        return this.o1;
    }

    @Override
    public final long o0() {
        return this.u0;
    }

    @Override
    public final long o1() {
        return this.a2;
    }

    @Override
    public final long o2() {
        return this.k1;
    }

    @Override
    public final long p() {
        return this.d1;
    }

    @Override
    public final long p0() {
        return this.k0;
    }

    @Override
    public final long p1() {
        return this.s2;
    }

    @Override
    public final long p2() {
        return this.V1;
    }

    @Override
    public final long q() {
        return this.K;
    }

    @Override
    public final long q0() {
        return this.v2;
    }

    /**
     * Returns X, sharing the int literal 855638016 with W; changing either assignment splits q1()
     * from e().
     */
    @Override
    public final long q1() {
        return this.X;
    }

    @Override
    public final long q2() {
        return this.T;
    }

    @Override
    public final long r() {
        return this.j2;
    }

    @Override
    public final long r0() {
        return this.v0;
    }

    @Override
    public final long r1() {
        return this.l1;
    }

    @Override
    public final long r2() {
        return this.J0;
    }

    /**
     * Returns Q, set from 2751463423L. t, C, H and e2 share it, so s(), B0(), e2(), u1() and j0()
     * agree.
     */
    @Override
    public final long s() {
        return this.Q;
    }

    @Override
    public final long s0() {
        return this.G0;
    }

    @Override
    public final long s1() {
        return this.N;
    }

    @Override
    public final long s2() {
        return this.m1;
    }

    @Override
    public final long t() {
        return this.c1;
    }

    @Override
    public final long t0() {
        return this.w1;
    }

    @Override
    public final long t1() {
        return this.g0;
    }

    @Override
    public final long t2() {
        return this.v;
    }

    @Override
    public final long u() {
        return this.s0;
    }

    @Override
    public final long u0() {
        return this.x;
    }

    @Override
    public final long u1() {
        return this.H;
    }

    @Override
    public final long u2() {
        return this.G;
    }

    @Override
    public final long v() {
        return this.D;
    }

    @Override
    public final long v0() {
        return this.U1;
    }

    @Override
    public final long v1() {
        return this.p1;
    }

    /**
     * Returns a, the first field assigned in the constructor, built from 4278208913L.
     */
    @Override
    public final long v2() {
        return this.a;
    }

    @Override
    public final long w() {
        return this.Z;
    }

    @Override
    public final long w0() {
        return this.B0;
    }

    @Override
    public final long w1() {
        return this.A;
    }

    @Override
    public final long x() {
        return this.g1;
    }

    /**
     * Returns V0, built from 3422552064L. It is too large for an int, so the literal carries the L
     * suffix.
     */
    @Override
    public final long x0() {
        return this.V0;
    }

    @Override
    public final long x1() {
        return this.Z1;
    }

    @Override
    public final long y() {
        return this.N1;
    }

    @Override
    public final long y0() {
        return this.e0;
    }

    @Override
    public final long y1() {
        return this.R0;
    }

    @Override
    public final long z() {
        return this.I1;
    }

    @Override
    public final long z0() {
        return this.P;
    }

    /**
     * Returns U, set from 4281021498L. d0, i0, r0, j1, W1 and l2 share it, so z1(), R0(), j1(),
     * f(), P(), e1() and W() return equal values.
     */
    @Override
    public final long z1() {
        return this.U;
    }

    /**
     * Computes every stored color eagerly, once per instance. Each assignment is independent of
     * the others, so their order can change, but every final field needs exactly one assignment
     * here. Literals up to 2147483647 are written as plain ints and resolve to ColorKt.Color(int).
     * Larger ones carry the L suffix and resolve to ColorKt.Color(long), which reads the low 32
     * bits of the value.
     */
    public ColorTokens() {
        // a is returned by v2(); its literal 4278208913L appears in no other assignment.
        this.a = ColorKt.Color(4278208913L);
        this.b = ColorKt.Color(4289033710L);
        this.c = ColorKt.Color(4292506124L);
        this.d = ColorKt.Color(4289693955L);
        this.e = ColorKt.Color(4287824130L);
        this.f = ColorKt.Color(4294334296L);
        this.g = ColorKt.Color(4291784353L);
        this.h = ColorKt.Color(4282356448L);
        this.i = ColorKt.Color(4278473474L);
        // j is returned by D(), not by j(); j() reads f0.
        this.j = ColorKt.Color(4280132632L);
        this.k = ColorKt.Color(4282140753L);
        this.l = ColorKt.Color(4286746778L);
        this.m = ColorKt.Color(4278406992L);
        this.n = ColorKt.Color(4280262046L);
        // o is returned by A1(), and the getter o() reads o1.
        this.o = ColorKt.Color(4284031151L);
        ColorKt.Color(4284576382L);
        ColorKt.Color(4294824915L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294941224L);
        ColorKt.Color(4283443203L);
        ColorKt.Color(4294429187L);
        ColorKt.Color(4282462209L);
        ColorKt.Color(4281021498L);
        ColorKt.Color(4292935939L);
        ColorKt.Color(4294824915L);
        ColorKt.Color(4292935939L);
        ColorKt.Color(4290963136L);
        ColorKt.Color(4278682115L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4280262046L);
        ColorKt.Color(4286066918L);
        ColorKt.Color(4294334296L);
        ColorKt.Color(4282356448L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4292935939L);
        ColorKt.Color(4284576382L);
        ColorKt.Color(4293641432L);
        ColorKt.Color(4293641432L);
        ColorKt.Color(4292911554L);
        ColorKt.Color(4292315313L);
        ColorKt.Color(4287431499L);
        ColorKt.Color(2751463423L);
        ColorKt.Color(4278682115L);
        ColorKt.Color(4291481812L);
        ColorKt.Color(4278612226L);
        ColorKt.Color(4278473474L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4282140753L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4282140753L);
        // p is returned by Y0(). x, z, z0 and w1 are set from the same 4287431499L, so u0(), D1(),
        // U() and t0() match Y0().
        this.p = ColorKt.Color(4287431499L);
        // 1384973131 fits in an int, so it is written without L and selects ColorKt.Color(int);
        // the result reaches callers through W0().
        this.q = ColorKt.Color(1384973131);
        ColorKt.Color(4289994861L);
        this.r = ColorKt.Color(4290657921L);
        this.s = ColorKt.Color(4294967295L);
        // 2751463423L exceeds 2147483647, so it needs the L suffix and goes to the long overload;
        // t is read by B0().
        this.t = ColorKt.Color(2751463423L);
        this.u = ColorKt.Color(4294967295L);
        this.v = ColorKt.Color(1392508927);
        ColorKt.Color(3774873599L);
        this.w = ColorKt.Color(3439329279L);
        this.x = ColorKt.Color(4287431499L);
        this.y = ColorKt.Color(1392508927);
        this.z = ColorKt.Color(4287431499L);
        this.A = ColorKt.Color(1392508927);
        this.B = ColorKt.Color(4294967295L);
        this.C = ColorKt.Color(2751463423L);
        this.D = ColorKt.Color(4292935939L);
        // E is built from the int literal 1390477571 and is read by G().
        this.E = ColorKt.Color(1390477571);
        ColorKt.Color(4291100930L);
        this.F = ColorKt.Color(4287824130L);
        this.G = ColorKt.Color(4294967295L);
        this.H = ColorKt.Color(2751463423L);
        this.I = ColorKt.Color(4294967295L);
        this.J = ColorKt.Color(1392508927);
        ColorKt.Color(3774873599L);
        this.K = ColorKt.Color(3439329279L);
        this.L = ColorKt.Color(4292935939L);
        this.M = ColorKt.Color(1392508927);
        this.N = ColorKt.Color(4292935939L);
        this.O = ColorKt.Color(1392508927);
        this.P = ColorKt.Color(4294967295L);
        this.Q = ColorKt.Color(2751463423L);
        // R, S and T take int literals (694252158, 341930622, 1717662334) and are read by N1(),
        // U0() and q2() respectively.
        this.R = ColorKt.Color(694252158);
        this.S = ColorKt.Color(341930622);
        ColorKt.Color(1382118014);
        this.T = ColorKt.Color(1717662334);
        this.U = ColorKt.Color(4281021498L);
        this.V = ColorKt.Color(4289443259L);
        // W and X both take 855638016 and are read by e() and q1().
        this.W = ColorKt.Color(855638016);
        this.X = ColorKt.Color(855638016);
        ColorKt.Color(1375731712);
        // Y takes the int literal 1375731712 and is read by l2().
        this.Y = ColorKt.Color(1375731712);
        this.Z = ColorKt.Color(4294967295L);
        this.a0 = ColorKt.Color(1392508927);
        this.b0 = ColorKt.Color(4294967295L);
        this.c0 = ColorKt.Color(1392508927);
        this.d0 = ColorKt.Color(4281021498L);
        this.e0 = ColorKt.Color(4289443259L);
        ColorKt.Color(4294112501L);
        ColorKt.Color(4292468192L);
        ColorKt.Color(4281021498L);
        ColorKt.Color(167772160);
        // f0 is built from 335544320 and returned by j().
        this.f0 = ColorKt.Color(335544320);
        this.g0 = ColorKt.Color(4291481812L);
        this.h0 = ColorKt.Color(4293520365L);
        this.i0 = ColorKt.Color(4281021498L);
        this.j0 = ColorKt.Color(4289443259L);
        ColorKt.Color(855638016);
        // k0 takes 1023410176 and is read by p0(). U0 is later set from the same literal and read
        // by P1(), so the two getters agree.
        this.k0 = ColorKt.Color(1023410176);
        this.l0 = ColorKt.Color(4294967295L);
        this.m0 = ColorKt.Color(1392508927);
        this.n0 = ColorKt.Color(4294967295L);
        this.o0 = ColorKt.Color(1392508927);
        this.p0 = ColorKt.Color(4294967295L);
        this.q0 = ColorKt.Color(1392508927);
        this.r0 = ColorKt.Color(4281021498L);
        this.s0 = ColorKt.Color(4289443259L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4290657921L);
        ColorKt.Color(4289994861L);
        ColorKt.Color(4287431499L);
        this.t0 = ColorKt.Color(4292935939L);
        ColorKt.Color(4291100930L);
        ColorKt.Color(4287824130L);
        this.u0 = ColorKt.Color(4282140753L);
        ColorKt.Color(4283589487L);
        ColorKt.Color(4284576382L);
        this.v0 = ColorKt.Color(4284576382L);
        ColorKt.Color(4283589487L);
        ColorKt.Color(4282140753L);
        ColorKt.Color(4280132632L);
        ColorKt.Color(4278219224L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294941224L);
        ColorKt.Color(4294279693L);
        ColorKt.Color(4283443203L);
        ColorKt.Color(4292506124L);
        ColorKt.Color(4283443203L);
        ColorKt.Color(4292506124L);
        this.w0 = ColorKt.Color(4284576382L);
        ColorKt.Color(1023410176);
        ColorKt.Color(4278219224L);
        ColorKt.Color(4292935939L);
        ColorKt.Color(4292506124L);
        ColorKt.Color(4292935939L);
        ColorKt.Color(4287431499L);
        ColorKt.Color(4278682115L);
        ColorKt.Color(4280262046L);
        this.x0 = ColorKt.Color(4282356448L);
        ColorKt.Color(4286066918L);
        this.y0 = ColorKt.Color(4292935939L);
        this.z0 = ColorKt.Color(4287431499L);
        this.A0 = ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        this.B0 = ColorKt.Color(4294967295L);
        this.C0 = ColorKt.Color(4294112501L);
        this.D0 = ColorKt.Color(4291481812L);
        // E0 is the field behind A(); the getter E0() reads n0.
        this.E0 = ColorKt.Color(4282140753L);
        this.F0 = ColorKt.Color(4294897905L);
        this.G0 = ColorKt.Color(4292935939L);
        this.H0 = ColorKt.Color(4294967295L);
        ColorKt.Color(4294112501L);
        this.I0 = ColorKt.Color(4282140753L);
        ColorKt.Color(4283020869L);
        ColorKt.Color(4278682115L);
        this.J0 = ColorKt.Color(4293520365L);
        // K0 is read by T1() and shares 4286220435L with a2 and r2.
        this.K0 = ColorKt.Color(4286220435L);
        this.L0 = ColorKt.Color(4294334296L);
        this.M0 = ColorKt.Color(4294967295L);
        this.N0 = ColorKt.Color(4294967295L);
        this.O0 = ColorKt.Color(4286746778L);
        this.P0 = ColorKt.Color(4280132632L);
        this.Q0 = ColorKt.Color(4294967295L);
        ColorKt.Color(4278484093L);
        ColorKt.Color(4294429187L);
        ColorKt.Color(4282462209L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4292935939L);
        ColorKt.Color(4281021498L);
        ColorKt.Color(4282462209L);
        ColorKt.Color(4294429187L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278219224L);
        ColorKt.Color(4278682115L);
        ColorKt.Color(352321535);
        ColorKt.Color(4294967295L);
        // R0 is read by y1() and set from 4292506124L. c and Q1 use the same literal, so Z0() and
        // O0() agree with y1().
        this.R0 = ColorKt.Color(4292506124L);
        this.S0 = ColorKt.Color(4289693955L);
        this.T0 = ColorKt.Color(4286746778L);
        ColorKt.Color(4282140753L);
        ColorKt.Color(4281021498L);
        ColorKt.Color(4283589487L);
        ColorKt.Color(4280099623L);
        ColorKt.Color(4284576382L);
        ColorKt.Color(4286746778L);
        ColorKt.Color(4285646446L);
        ColorKt.Color(4285646446L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4292468192L);
        ColorKt.Color(4291077620L);
        ColorKt.Color(4287281130L);
        ColorKt.Color(4294941224L);
        ColorKt.Color(4292911554L);
        ColorKt.Color(4285579457L);
        ColorKt.Color(4289443259L);
        ColorKt.Color(4292390659L);
        ColorKt.Color(4294547865L);
        ColorKt.Color(4285646446L);
        ColorKt.Color(4286746778L);
        ColorKt.Color(1023410176);
        ColorKt.Color(4291100930L);
        ColorKt.Color(4294547865L);
        ColorKt.Color(4282390399L);
        ColorKt.Color(4278203496L);
        ColorKt.Color(4283443203L);
        ColorKt.Color(4285006391L);
        ColorKt.Color(4278335801L);
        ColorKt.Color(4281021498L);
        ColorKt.Color(4282462209L);
        ColorKt.Color(4285333505L);
        ColorKt.Color(4278402049L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278215365L);
        ColorKt.Color(4278612226L);
        ColorKt.Color(4291100930L);
        ColorKt.Color(4294826809L);
        ColorKt.Color(4294547865L);
        ColorKt.Color(4294941224L);
        ColorKt.Color(4294429187L);
        ColorKt.Color(4285579457L);
        ColorKt.Color(4291077620L);
        ColorKt.Color(4292911554L);
        ColorKt.Color(4287281130L);
        ColorKt.Color(4292911554L);
        ColorKt.Color(2734686208L);
        ColorKt.Color(4288440884L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278682115L);
        ColorKt.Color(4282739153L);
        ColorKt.Color(4284184963L);
        ColorKt.Color(4289159761L);
        ColorKt.Color(4282154309L);
        ColorKt.Color(4283265445L);
        ColorKt.Color(4285165685L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4284088577L);
        ColorKt.Color(4289003778L);
        ColorKt.Color(4284088577L);
        ColorKt.Color(4284088577L);
        ColorKt.Color(4284088577L);
        ColorKt.Color(4284088577L);
        ColorKt.Color(4284088577L);
        ColorKt.Color(4284088577L);
        ColorKt.Color(4284088577L);
        ColorKt.Color(4294967295L);
        // U0 is exposed by P1(), while U0() returns field S.
        this.U0 = ColorKt.Color(1023410176);
        // V0 is read by x0(). Its literal is larger than any int, so it is written with L and goes
        // to the long overload.
        this.V0 = ColorKt.Color(3422552064L);
        ColorKt.Color(335544320);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4292935939L);
        ColorKt.Color(4281021498L);
        // W0 is read by Z() and shares 4294824915L with u1.
        this.W0 = ColorKt.Color(4294824915L);
        this.X0 = ColorKt.Color(4294956709L);
        this.Y0 = ColorKt.Color(4294898883L);
        this.Z0 = ColorKt.Color(4290963136L);
        // a1 is set from 4291616758L and read by S0().
        this.a1 = ColorKt.Color(4291616758L);
        this.b1 = ColorKt.Color(4292468192L);
        this.c1 = ColorKt.Color(4291100930L);
        this.d1 = ColorKt.Color(4288040199L);
        this.e1 = ColorKt.Color(4286209026L);
        this.f1 = ColorKt.Color(4278612226L);
        this.g1 = ColorKt.Color(4278215365L);
        this.h1 = ColorKt.Color(4286746778L);
        ColorKt.Color(167772160);
        ColorKt.Color(4294636022L);
        ColorKt.Color(4287431499L);
        ColorKt.Color(4294897905L);
        ColorKt.Color(4292935939L);
        this.i1 = ColorKt.Color(4293520365L);
        this.j1 = ColorKt.Color(4281021498L);
        this.k1 = ColorKt.Color(4293520365L);
        this.l1 = ColorKt.Color(4286746778L);
        this.m1 = ColorKt.Color(4293588726L);
        // n1 is set from 4278484093L and read by l1().
        this.n1 = ColorKt.Color(4278484093L);
        ColorKt.Color(1728053247);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4291481812L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4292935939L);
        ColorKt.Color(4292935939L);
        ColorKt.Color(4294112501L);
        ColorKt.Color(855638016);
        ColorKt.Color(4293520365L);
        ColorKt.Color(4293520365L);
        ColorKt.Color(335544320);
        ColorKt.Color(4284576382L);
        ColorKt.Color(3439329279L);
        // o1 is read by o(). C0 and E1 hold the same 4294112501L, so f1() and K1() agree with o().
        this.o1 = ColorKt.Color(4294112501L);
        ColorKt.Color(4292468192L);
        ColorKt.Color(4282140753L);
        ColorKt.Color(4294429187L);
        ColorKt.Color(4294429187L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4292935939L);
        ColorKt.Color(167772160);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4292935939L);
        ColorKt.Color(4294547865L);
        ColorKt.Color(4282140753L);
        ColorKt.Color(4278682115L);
        ColorKt.Color(4292935939L);
        ColorKt.Color(4289693955L);
        ColorKt.Color(4292935939L);
        ColorKt.Color(4281021498L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4291481812L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4281021498L);
        ColorKt.Color(4279704608L);
        ColorKt.Color(4294967295L);
        this.p1 = ColorKt.Color(4291100930L);
        ColorKt.Color(4281021498L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        // q1 is read by f0() and shares 4287824130L with e and F, so C0() and H0() match f0().
        this.q1 = ColorKt.Color(4287824130L);
        ColorKt.Color(4289855746L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4294334296L);
        this.r1 = ColorKt.Color(4294429187L);
        this.s1 = ColorKt.Color(4294967295L);
        ColorKt.Color(4294547865L);
        ColorKt.Color(687865856);
        ColorKt.Color(1023410176);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294474363L);
        ColorKt.Color(1392508927);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294618541L);
        ColorKt.Color(4294474363L);
        ColorKt.Color(4294429187L);
        ColorKt.Color(4294429187L);
        this.t1 = ColorKt.Color(4294967295L);
        this.u1 = ColorKt.Color(4294824915L);
        ColorKt.Color(4294754497L);
        ColorKt.Color(4294547865L);
        this.v1 = ColorKt.Color(4292935939L);
        this.w1 = ColorKt.Color(4287431499L);
        ColorKt.Color(4294754497L);
        ColorKt.Color(4292935939L);
        ColorKt.Color(4278219224L);
        ColorKt.Color(4291616758L);
        this.x1 = ColorKt.Color(4278682115L);
        ColorKt.Color(4290963136L);
        ColorKt.Color(4290657921L);
        ColorKt.Color(4294039012L);
        ColorKt.Color(4294941224L);
        ColorKt.Color(4294956709L);
        ColorKt.Color(4287187689L);
        ColorKt.Color(4293253114L);
        ColorKt.Color(4292935939L);
        ColorKt.Color(4294824915L);
        ColorKt.Color(4280262046L);
        ColorKt.Color(4290831588L);
        ColorKt.Color(4294429187L);
        ColorKt.Color(4294898883L);
        this.y1 = ColorKt.Color(4293520365L);
        ColorKt.Color(4292468192L);
        ColorKt.Color(4291481812L);
        ColorKt.Color(4294897905L);
        ColorKt.Color(4294636022L);
        // z1 is read by B(), while the getter z1() reads U.
        this.z1 = ColorKt.Color(4294897905L);
        this.A1 = ColorKt.Color(4294898883L);
        // B1 is set from 4293850364L and read by d().
        this.B1 = ColorKt.Color(4293850364L);
        this.C1 = ColorKt.Color(4294967295L);
        ColorKt.Color(4294112501L);
        this.D1 = ColorKt.Color(4293520365L);
        this.E1 = ColorKt.Color(4294112501L);
        ColorKt.Color(4293520365L);
        ColorKt.Color(4292468192L);
        ColorKt.Color(4292468192L);
        this.F1 = ColorKt.Color(4293654506L);
        // G1 is set from 4294963937L and read by i0().
        this.G1 = ColorKt.Color(4294963937L);
        ColorKt.Color(4294306008L);
        ColorKt.Color(4278219224L);
        this.H1 = ColorKt.Color(4284576382L);
        this.I1 = ColorKt.Color(4278682115L);
        ColorKt.Color(4294941224L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(1392508927);
        // J1 is set from 4289994861L and read by V0().
        this.J1 = ColorKt.Color(4289994861L);
        ColorKt.Color(4294039012L);
        ColorKt.Color(4294334296L);
        ColorKt.Color(4294824915L);
        this.K1 = ColorKt.Color(4294334296L);
        ColorKt.Color(4294824915L);
        this.L1 = ColorKt.Color(4282356448L);
        ColorKt.Color(4291616758L);
        this.M1 = ColorKt.Color(4289443259L);
        this.N1 = ColorKt.Color(4291481812L);
        this.O1 = ColorKt.Color(4280132632L);
        ColorKt.Color(4290963136L);
        this.P1 = ColorKt.Color(4293520365L);
        this.Q1 = ColorKt.Color(4292506124L);
        ColorKt.Color(4294956709L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        this.R1 = ColorKt.Color(4294967295L);
        this.S1 = ColorKt.Color(4292935939L);
        ColorKt.Color(4287431499L);
        ColorKt.Color(4294754497L);
        this.T1 = ColorKt.Color(4292935939L);
        this.U1 = ColorKt.Color(4289443259L);
        // V1 is set from 4278219224L and read by p2().
        this.V1 = ColorKt.Color(4278219224L);
        this.W1 = ColorKt.Color(4281021498L);
        this.X1 = ColorKt.Color(4282140753L);
        this.Y1 = ColorKt.Color(4280132632L);
        this.Z1 = ColorKt.Color(4286746778L);
        this.a2 = ColorKt.Color(4286220435L);
        // b2 is read by the getter of the same name, b2().
        this.b2 = ColorKt.Color(4294941224L);
        ColorKt.Color(4283443203L);
        ColorKt.Color(4290657921L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4292911554L);
        ColorKt.Color(4294474363L);
        this.c2 = ColorKt.Color(4294967295L);
        ColorKt.Color(4294754497L);
        ColorKt.Color(1392508927);
        this.d2 = ColorKt.Color(4294967295L);
        this.e2 = ColorKt.Color(2751463423L);
        ColorKt.Color(4294474363L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294754497L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278215365L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278612226L);
        this.f2 = ColorKt.Color(4294967295L);
        ColorKt.Color(4289994861L);
        ColorKt.Color(4283443203L);
        ColorKt.Color(4288040199L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4286066918L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4291100930L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278479981L);
        ColorKt.Color(4282462209L);
        ColorKt.Color(4286209026L);
        ColorKt.Color(4287431499L);
        // g2 is read by C1() and shares 4290657921L with r, so c0() returns the same value.
        this.g2 = ColorKt.Color(4290657921L);
        this.h2 = ColorKt.Color(4292935939L);
        ColorKt.Color(4285333505L);
        this.i2 = ColorKt.Color(4292935939L);
        ColorKt.Color(4285333505L);
        this.j2 = ColorKt.Color(4289443259L);
        ColorKt.Color(4278219224L);
        ColorKt.Color(4278203496L);
        this.k2 = ColorKt.Color(4292935939L);
        ColorKt.Color(4291100930L);
        ColorKt.Color(4287824130L);
        ColorKt.Color(4287824130L);
        this.l2 = ColorKt.Color(4281021498L);
        this.m2 = ColorKt.Color(4282140753L);
        this.n2 = ColorKt.Color(4278682115L);
        ColorKt.Color(4278402049L);
        this.o2 = ColorKt.Color(4284576382L);
        this.p2 = ColorKt.Color(4286746778L);
        // q2 is set from 4284181882L and read by M1().
        this.q2 = ColorKt.Color(4284181882L);
        this.r2 = ColorKt.Color(4286220435L);
        // s2 is set from 4289485064L and read by p1().
        this.s2 = ColorKt.Color(4289485064L);
        ColorKt.Color(4283443203L);
        ColorKt.Color(4285048293L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4290171378L);
        ColorKt.Color(4288127658L);
        this.t2 = ColorKt.Color(4294967295L);
        this.u2 = ColorKt.Color(4291481812L);
        ColorKt.Color(4283020869L);
        // This is the final assignment; v2 is read by q0(), and every final field has been set
        // once by this point.
        this.v2 = ColorKt.Color(4294967295L);
        ColorKt.Color(4289256614L);
        ColorKt.Color(4292506124L);
        ColorKt.Color(4283443203L);
        ColorKt.Color(4288040199L);
    }
}

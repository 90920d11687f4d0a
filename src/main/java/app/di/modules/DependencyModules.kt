/*
 * Holds the dependency-injection wiring for a Koin container in one class that acts as a function
 * and picks its behaviour from an integer index. Index 9 and above fill a Module with singletons,
 * factories and per-type scopes; indices 0 to 8 each fill the scope block attached to one type in
 * that module. The module code hands the shared companion instances for 0 to 8 to Koin as scope
 * blocks, so Koin calls them back later through invoke, after module has run. The definitions
 * themselves live in the TJ objects and the companion instances; only their bindings and lifetimes
 * are decided here.
 */
package app.di.modules

import QK.B_2
import QK.C_2
import QK.D_2
import QK.E_2
import QK.F_2
import QK.G_2
import QK.H_2
import QK.K_2
import QK.N_2
import QK.O_2
import QK.P_2
import QK.Q_2
import QK.S_2
import QK.V_2
import QK.W_2
import QK.X_2
import QK.a0_2
import QK.b0_2
import QK.t_2
import QK.x_2

import promotion.active.mapper.j_2
import app.promotions.bonus.a_2
import oK.b_2
import promotion.mapper.d_2
import app.presentation.builders.c_2
import app.presentation.builders.p_2

import com.norrivia.user.feature.accountunlock.AccountUnlockActivity
import com.norrivia.user.feature.activation.UserActivationActivity
import com.norrivia.user.feature.activity.UserAccountActivity
import com.norrivia.user.feature.identityprovider.IdentityProviderActivity

import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.ScopeDSL
import org.koin.dsl.bind

/**
 * Koin definition blocks sharing one class: indices 0 to 8 are scope sets, any other index builds the module.
 */
class DependencyModules(@JvmField val index: Int) : Function1<Any?, Unit> {

    /**
     * Koin calls this as the block for both module and scope builders, so the receiver arrives
     * untyped and the index alone decides how to cast it; a mismatched pair, such as index 3 with
     * a Module, fails with ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (index) {
            // For example, scopeFive carries index 5, is passed to the MK.e_2 scope inside module,
            // and on invoke lands in the 5 branch of scope.
            0, 1, 2, 3, 4, 5, 6, 7, 8 -> scope(p1 as ScopeDSL)
            else -> module(p1 as Module)
        }
    }

    /**
     * Each call registers one definition per line into the given module, so calling it twice on
     * the same Module registers every definition a second time. single keeps one instance for the
     * whole Koin context, factory builds a new one on every request, and scope attaches a block
     * whose definitions live only as long as a scope opened for that type.
     */
    fun module(module: Module) {
        module.single<VJ.a_2>(definition = TJ.m_2.u)
        module.single<UO.b_2>(definition = TJ.n_2.z)
        module.single<OI.c_2>(definition = TJ.o_2.l)
        module.single<OI.a_2>(definition = TJ.o_2.y)
        // The nine companion instances are the blocks for the scopes in this file whose
        // definitions appear below in scope. For example, this block later runs index 2 and
        // registers oK.d_2 inside each UserAccountActivity scope.
        module.scope<UserAccountActivity>(scopeTwo)
        module.scope<qO.e_2>(scopeThree)
        module.scope<IL.e_2>(scopeFour)
        module.scope<qL.d_2>(scopeSix)
        module.scope<nL.f_2>(scopeEight)
        // Scope blocks taken from TJ objects are defined outside this class, so the index dispatch
        // here plays no part in them.
        module.scope<WJ.j_2>(TJ.c_2.e)
        // factory suits objects with no shared state: every get returns a new instance, so nothing
        // is cached between callers.
        module.factory<DJ.d_2>(definition = TJ.e_2.j)
        module.factory<ZJ.f_2>(definition = TJ.e_2.t)
        module.factory<ZJ.c_2>(definition = TJ.e_2.E)
        module.factory<ZJ.b_2>(definition = TJ.g_2.v)
        module.scope<LL.e_2>(TJ.c_2.y)
        module.scope<UM.e_2>(TJ.k_2.f)
        module.scope<dL.d_2>(TJ.k_2.k)
        module.scope<gL.d_2>(TJ.k_2.l)
        module.scope<AL.e_2>(TJ.k_2.m)
        module.scope<QO.f_2>(TJ.k_2.n)
        module.scope<RM.j_2>(TJ.k_2.q)
        module.scope<rO.e_2>(TJ.k_2.r)
        module.scope<uO.e_2>(TJ.k_2.s)
        module.scope<wM.d_2>(TJ.k_2.t)
        module.scope<rM.d_2>(TJ.k_2.u)
        module.scope<oM.e_2>(TJ.k_2.v)
        module.scope<QL.h_2>(TJ.k_2.w)
        module.factory<TL.a_2>(definition = TJ.n_2.x)
        module.factory<pJ.a_2>(definition = TJ.n_2.y)
        module.factory<pJ.n_2>(definition = TJ.n_2.A)
        module.factory<pJ.b_2>(definition = TJ.n_2.B)
        module.single<pJ.d_2>(definition = TJ.n_2.C)
        module.scope<zM.f_2>(TJ.k_2.x)
        module.single<fJ.c_2>(definition = TJ.o_2.b)
        module.scope<fM.d_2>(TJ.k_2.y)
        module.scope<com.norrivia.user.feature.money.browser.d_2>(TJ.k_2.z)
        module.scope<VL.e_2>(TJ.k_2.A)
        module.scope<bM.e_2>(TJ.k_2.B)
        module.scope<YL.d_2>(TJ.k_2.C)
        module.scope<pK.h_2>(TJ.k_2.E)
        module.scope<IdentityProviderActivity>(TJ.k_2.H)
        // The scope for SK.e_2 uses index 0, which exposes its factory under SK.b_2 as well as
        // SK.k_2.
        module.scope<SK.e_2>(scopeZero)
        module.factory<TK.c_2>(definition = TJ.o_2.q)
        module.factory<bJ.a_2>(definition = TJ.o_2.r)
        module.factory<cJ.a_2>(definition = TJ.o_2.s)
        module.single<dJ.a_2>(definition = TJ.o_2.t)
        module.factory<ZI.b_2>(definition = TJ.o_2.u)
        module.single<YI.g_2>(definition = TJ.o_2.v)
        module.scope<IK.g_2>(scopeOne)
        module.single<fJ.e_2>(definition = TJ.o_2.A)
        module.single<fJ.f_2>(definition = TJ.o_2.B)
        module.single<xJ.j_2>(definition = TJ.o_2.C)
        module.single<fJ.g_2>(definition = TJ.o_2.E)
        module.factory<KK.c_2>(definition = TJ.o_2.H)
        module.factory<KK.a_2>(definition = TJ.q_2.b)
        module.factory<QK.r_2>(definition = TJ.q_2.c)
        module.factory<QK.g_2>(definition = TJ.q_2.d)
        module.factory<H_2>(definition = TJ.q_2.e)
        module.factory<K_2>(definition = TJ.q_2.f)
        module.factory<S_2>(definition = TJ.q_2.h)
        module.factory<V_2>(definition = TJ.q_2.i)
        module.factory<C_2>(definition = TJ.q_2.j)
        module.factory<D_2>(definition = TJ.q_2.k)
        module.factory<N_2>(definition = TJ.q_2.l)
        module.factory<O_2>(definition = TJ.q_2.m)
        module.factory<QK.b_2>(definition = TJ.q_2.n)
        module.factory<QK.c_2>(definition = TJ.q_2.o)
        module.factory<X_2>(definition = TJ.q_2.p)
        module.factory<a0_2>(definition = TJ.q_2.q)
        module.factory<Q_2>(definition = TJ.q_2.t)
        module.factory<QK.n_2>(definition = TJ.q_2.u)
        module.factory<QK.q_2>(definition = TJ.q_2.v)
        module.factory<t_2>(definition = TJ.q_2.w)
        module.factory<QK.L_2>(definition = TJ.q_2.x)
        module.factory<W_2>(definition = TJ.q_2.y)
        module.factory<E_2>(definition = TJ.q_2.z)
        module.factory<P_2>(definition = TJ.q_2.A)
        module.factory<QK.e_2>(definition = TJ.q_2.B)
        module.factory<b0_2>(definition = TJ.q_2.C)
        module.factory<QK.f_2>(definition = TJ.r_2.b)
        module.factory<QK.h_2>(definition = TJ.r_2.c)
        module.factory<QK.m_2>(definition = TJ.r_2.d)
        module.factory<QK.p_2>(definition = TJ.r_2.e)
        module.factory<QK.s_2>(definition = TJ.r_2.f)
        module.scope<MK.e_2>(scopeFive)
        module.factory<OK.v_2>(definition = TJ.r_2.l)
        module.factory<OK.u_2>(definition = TJ.r_2.m)
        module.factory<QK.A_2>(definition = TJ.r_2.n)
        module.factory<B_2>(definition = TJ.r_2.o)
        module.factory<OK.p_2>(definition = TJ.r_2.r)
        module.factory<OK.a_2>(definition = TJ.r_2.s)
        module.factory<x_2>(definition = TJ.r_2.t)
        module.factory<QK.v_2>(definition = TJ.r_2.u)
        module.factory<OK.b_2>(definition = TJ.r_2.v)
        module.factory<G_2>(definition = TJ.r_2.w)
        module.factory<F_2>(definition = TJ.r_2.x)
        module.scope<DK.d_2>(scopeSeven)
        module.factory<FK.b_2>(definition = TJ.r_2.A)
        module.factory<FK.a_2>(definition = TJ.r_2.B)
        module.scope<oN.d_2>(TJ.c_2.c)
        module.factory<qN.a_2>(definition = TJ.b_2.v)
        module.factory<tJ.a_2>(definition = TJ.b_2.w)
        // factoryOf builds d_2 from its constructor, with Koin resolving each parameter by type.
        // The bind adds sJ.a_2 as a second key, so requests for either type reach this factory.
        module.factoryOf(::d_2) bind sJ.a_2::class
        module.single<wJ.a_2>(definition = TJ.b_2.x)
        module.scope<eN.h_2>(TJ.c_2.d)
        module.single<xJ.h_2>(definition = TJ.b_2.A)
        module.single<xJ.u_2>(definition = TJ.b_2.B)
        // Without a bind, p_2 can be requested only by its own class, not by any supertype.
        module.singleOf(::p_2)
        module.single<xJ.v_2>(definition = TJ.b_2.C)
        module.factory<hN.h_2>(definition = TJ.b_2.E)
        module.factory<hN.p_2>(definition = TJ.b_2.H)
        module.factory<hN.o_2>(definition = TJ.e_2.b)
        module.factory<hN.m_2>(definition = TJ.e_2.c)
        module.factory<hN.n_2>(definition = TJ.e_2.d)
        module.factory<hN.k_2>(definition = TJ.e_2.e)
        module.factory<hN.i_2>(definition = TJ.e_2.f)
        module.factory<hN.j_2>(definition = TJ.e_2.g)
        module.factory<kN.c_2>(definition = TJ.e_2.h)
        module.factory<hN.l_2>(definition = TJ.e_2.i)
        module.factory<hN.f_2>(definition = TJ.e_2.k)
        module.factory<hN.d_2>(definition = TJ.e_2.l)
        module.factory<mN.e_2>(definition = TJ.e_2.m)
        module.factory<mN.f_2>(definition = TJ.e_2.n)
        module.factory<hN.a_2>(definition = TJ.e_2.o)
        module.factory<mN.c_2>(definition = TJ.e_2.p)
        // The constructor reference means a_2 gets new dependencies wired by Koin on every
        // request, with no hand-written definition in TJ.
        module.factoryOf(::a_2)
        module.single<uJ.e_2>(definition = TJ.e_2.q)
        module.factory<rJ.a_2>(definition = TJ.e_2.r)
        module.scope<jN.b_2>(TJ.c_2.f)
        module.scope<ZM.e_2>(TJ.c_2.g)
        module.single<dN.a_2>(definition = TJ.e_2.w)
        module.singleOf(::c_2)
        module.factory<bN.n_2>(definition = TJ.e_2.x)
        module.factory<bN.e_2>(definition = TJ.e_2.y)
        module.factory<bN.c_2>(definition = TJ.e_2.z)
        module.factory<bN.m_2>(definition = TJ.e_2.A)
        module.factoryOf(::j_2)
        module.factory<bN.b_2>(definition = TJ.e_2.B)
        module.scope<sN.c_2>(TJ.c_2.h)
        module.scope<gO.e_2>(TJ.c_2.i)
        module.scope<bO.e_2>(TJ.c_2.j)
        module.scope<XN.d_2>(TJ.c_2.k)
        module.scope<YN.e_2>(TJ.c_2.l)
        module.scope<RN.h_2>(TJ.c_2.m)
        module.scope<SN.e_2>(TJ.c_2.n)
        module.scope<kO.d_2>(TJ.c_2.o)
        module.scope<GN.f_2>(TJ.c_2.p_3)
        module.scope<AN.j_2>(TJ.c_2.q)
        module.scope<HO.e_2>(TJ.c_2.r)
        module.scope<KO.f_2>(TJ.c_2.s)
        module.scope<yO.h_2>(TJ.c_2.t)
        module.scope<UserActivationActivity>(TJ.c_2.u)
        module.scope<AccountUnlockActivity>(TJ.c_2.v)
        module.scope<aL.e_2>(TJ.c_2.w)
        module.scope<VK.i_2>(TJ.c_2.x)
        module.factory<YK.b_2>(definition = TJ.j_2.i)
        module.factory<YK.g_2>(definition = TJ.j_2.j)
        module.factory<YK.a_2>(definition = TJ.j_2.k)
        module.factory<YK.e_2>(definition = TJ.j_2.l)
        module.scope<DO.e_2>(TJ.c_2.z)
        module.scope<xN.f_2>(TJ.c_2.A)
        module.scope<lO.d_2>(TJ.c_2.B)
        module.scope<vL.e_2>(TJ.c_2.C)
        module.scope<HM.e_2>(TJ.c_2.E)
        module.scope<zK.i_2>(TJ.c_2.H)
        module.scope<wK.j_2>(TJ.k_2.b)
        module.scope<NO.r_2>(TJ.k_2.c)
        module.scope<FL.g_2>(TJ.k_2.d)
        module.scope<cK.f_2>(TJ.k_2.e)
        module.scope<DM.h_2>(TJ.k_2.g)
        module.scope<DM.l_2>(TJ.k_2.h)
        module.scope<fK.f_2>(TJ.k_2.i)
        module.scope<jM.e_2>(TJ.k_2.j)
        module.factory<kM.c_2>(definition = TJ.l_2.t)
        module.factory<kM.a_2>(definition = TJ.l_2.u)
        module.factory<kM.b_2>(definition = TJ.l_2.v)
        module.factory<gK.e_2>(definition = TJ.l_2.w)
        module.factory<gK.a_2>(definition = TJ.l_2.x)
        module.factory<gK.c_2>(definition = TJ.l_2.y)
        module.factory<gK.f_2>(definition = TJ.l_2.B)
        module.factory<gK.b_2>(definition = TJ.l_2.C)
        module.factory<dK.b_2>(definition = TJ.l_2.E)
        module.factory<dK.c_2>(definition = TJ.l_2.H)
        module.factory<dK.d_2>(definition = TJ.m_2.b)
        module.factory<dK.e_2>(definition = TJ.m_2.c)
        module.factory<dK.a_2>(definition = TJ.m_2.d)
        module.single<kL.a_2>(definition = TJ.m_2.e)
        module.single<mM.d_2>(definition = TJ.m_2.f)
        module.single<eM.m_2>(definition = TJ.m_2.g)
        module.single<lL.a_2>(definition = TJ.m_2.k)
        module.single<lL.c_2>(definition = TJ.m_2.l)
        module.single<RL.a_2>(definition = TJ.m_2.m)
        module.single<QL.e_2>(definition = TJ.m_2.n)
        module.single<AL.n_2>(definition = TJ.m_2.o)
        module.single<hL.b_2>(definition = TJ.m_2.p)
        module.single<yN.b_2>(definition = TJ.m_2.q)
        module.single<xN.i_2>(definition = TJ.m_2.r)
        module.factory<vK.e_2>(definition = TJ.m_2.s)
        module.single<QM.c_2>(definition = TJ.m_2.t)
        module.factory<ON.b_2>(definition = TJ.m_2.x)
        module.factory<PN.n_2>(definition = TJ.m_2.y)
        module.factory<PN.l_2>(definition = TJ.m_2.z)
        module.factory<PN.m_2>(definition = TJ.m_2.A)
        module.factory<PN.k_2>(definition = TJ.m_2.B)
        module.factory<PN.i_2>(definition = TJ.m_2.C)
        module.factory<PN.d_2>(definition = TJ.m_2.E)
        module.factory<PN.f_2>(definition = TJ.m_2.H)
        module.factory<PN.h_2>(definition = TJ.n_2.b)
        module.factory<PN.a_2>(definition = TJ.n_2.c)
        module.factory<PN.e_2>(definition = TJ.n_2.f)
        module.scope<KM.b_2>(TJ.k_2.o)
        module.factory<MM.a_2>(definition = TJ.n_2.h)
        module.factory<MM.b_2>(definition = TJ.n_2.i)
        module.factory<QI.h_2>(definition = TJ.n_2.j)
        // b_2 comes from package oK; the oK.d_2 registered in scope 2 is a different class.
        module.singleOf(::b_2)
        module.scope<NN.f_2>(TJ.k_2.p_3)
    }

    /**
     * Called through invoke for indices 0 to 8; every index outside 0 to 7 falls to the last
     * branch, so a direct call with index 9 fills the same definitions as index 8.
     */
    fun scope(scope: ScopeDSL) {
        when (index) {
            0 -> {
                // Each request creates a new SK.k_2, and the bind lets code that asks for SK.b_2
                // receive the same factory result.
                scope.factory<SK.k_2>(definition = TJ.o_2.p) bind SK.b_2::class
            }

            1 -> {
                // Within one IK.g_2 scope, IK.k_2 is rebuilt per request while IK.b_2 below is
                // created once and reused until that scope closes.
                scope.factory<IK.k_2>(definition = TJ.o_2.w)
                // scoped keeps a single IK.b_2 per open scope, and the bind makes a request for
                // IK.a_2 in that scope return that same instance.
                scope.scoped<IK.b_2>(definition = TJ.o_2.x) bind IK.a_2::class
            }

            2 -> {
                // This scope holds only oK.d_2, one instance for each UserAccountActivity scope.
                scope.scoped<oK.d_2>(definition = TJ.o_2.z)
            }

            3 -> {
                scope.scoped<qO.a_2>(definition = TJ.q_2.g)
            }

            4 -> {
                // Both objects share the lifetime of one IL.e_2 scope, so any state they hold is
                // dropped when that scope closes.
                scope.scoped<IL.a_2>(definition = TJ.q_2.r)
                scope.scoped<JL.a_2>(definition = TJ.q_2.s)
            }

            5 -> {
                // Only MK.h_2 is a factory here; the other four definitions in this branch are
                // kept once per MK.e_2 scope, so parts resolved from the same scope share them.
                scope.factory<MK.h_2>(definition = TJ.r_2.g)
                scope.scoped<MK.b_2>(definition = TJ.r_2.h) bind MK.a_2::class
                scope.scoped<fJ.i_2>(definition = TJ.r_2.i)
                // These xJ objects are per-scope, while other xJ types such as xJ.j_2 and xJ.h_2
                // are module-wide singletons.
                scope.scoped<xJ.n_2>(definition = TJ.r_2.j)
                scope.scoped<xJ.l_2>(definition = TJ.r_2.k)
            }

            6 -> {
                // Both objects live once per qL.d_2 scope.
                scope.scoped<qL.a_2>(definition = TJ.q_2.E)
                scope.scoped<rL.a_2>(definition = TJ.q_2.H)
            }

            7 -> {
                // The factory gives a new DK.h_2 per request, reachable also as DK.a_2, while
                // XI.a_2 below stays shared within one DK.d_2 scope.
                scope.factory<DK.h_2>(definition = TJ.r_2.y) bind DK.a_2::class
                scope.scoped<XI.a_2>(definition = TJ.r_2.z)
            }

            else -> {
                // Reached by scopeEight, whose block is attached to the nL.f_2 scope in module.
                scope.scoped<nL.a_2>(definition = TJ.r_2.p)
                scope.scoped<oL.b_2>(definition = TJ.r_2.q)
            }
        }
    }

    companion object {
        @JvmField
        val scopeZero = DependencyModules(0)

        @JvmField
        val scopeOne = DependencyModules(1)

        @JvmField
        val scopeTwo = DependencyModules(2)

        @JvmField
        val scopeThree = DependencyModules(3)

        @JvmField
        val scopeFour = DependencyModules(4)

        @JvmField
        val scopeFive = DependencyModules(5)

        @JvmField
        val scopeSix = DependencyModules(6)

        @JvmField
        val scopeSeven = DependencyModules(7)

        @JvmField
        val scopeEight = DependencyModules(8)

        /**
         * Index 9 is the only companion value that invoke routes to module, and nothing in this
         * file passes it to Koin.
         */
        @JvmField
        val scopeNine = DependencyModules(9)
    }
}

/*
 * Turns an integer tag and an untyped payload into one zero-argument function whose behaviour is
 * chosen by the tag. invoke is the single entry point: it switches on the tag and either builds a
 * value inline or hands off to a helper (headerValue, channelValue, textValue, listValue or
 * perform) that switches on the same tag again. Each branch casts the payload to the type that
 * branch expects, so a tag paired with the wrong payload fails with ClassCastException. The work
 * ranges from UI text and bonus content through zip scanning of classpath jars, emoji sheet
 * slicing and coroutine contexts to Koin scope lookup and teardown.
 */
package app.tagged

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import app.account.history.ExpandCallback
import app.bonus.details.BonusDetailsContent
import app.bonus.ui.PromotionHeading
import app.bonus.ui.WelcomeOfferLabel
import app.bonus.ui2.BonusInfoCard
import app.callbacks.MultiplexCallback
import app.coroutines.ContextName
import app.coroutines.ParentJob
import app.coroutines.ScopeSettings
import app.coroutines.TaggedExceptionHandler
import app.emoji.EmojiDrawableSource
import app.emoji.EmojiRegistry
import app.emoji.EmojiSheets
import app.emoji.IosEmoji
import app.files.Buffering
import app.files.ClassEntryFilter
import app.files.ResourceStore
import app.files.ZipEndRecord
import app.files.ZipEntryInfo
import app.files.ZipStore
import app.files.ZipSupport
import app.flow.contract.FavoritesFunctionAdapter
import app.invite.InviteFragment
import app.invite.InviteMapping
import app.invite.InvitePresenter
import app.invite.InviteRepository
import app.koin.KoinAccess
import app.koin.KoinScope
import app.koin.ScopeComponent
import app.koin.ScopeDefinition
import app.koin.ScopeFactory
import app.koin.ScopeIds
import app.koin.ScopeParameters
import app.koin.ScopedInstanceFactory
import app.list.ListItemInfo
import app.list.ListLayoutInfo
import app.list.TrackedItem
import app.list.TrackedItemFactory
import app.list.VisibleItemTracker
import app.log.Logging
import app.misc.LabelValue
import app.net.ChannelFactory
import app.net.DefaultChannelProvider
import app.net.TlsSession
import app.promotions.AvailablePromotionMapper
import app.promotions.WelcomeOfferMapper
import app.referafriend.LicenceTexts
import referafriend.ReferFriendDialogPresenter
import app.referafriend.ReferFriendRouter
import app.referafriend.ReferralCodeMapper
import app.referafriend.ReferralState
import app.rx.DisposableHandle
import app.rx.LoggingErrorConsumer
import app.rx.MainScheduler
import app.rx.TaggedConsumer
import app.serial.ContextualDescriptor
import app.serial.Descriptor
import app.serial.DescriptorImpl
import app.serial.OpenKind
import app.serial.PolymorphicTypeSerializer
import app.serial.TaggedDescriptorBuilder
import app.social.SocialImageSource
import app.system.SettingsEntryFragment
import app.system.SystemScreens
import app.util.Extensions
import app.util.Urls
import com.norrivia.user.feature.verification.newkyc.serbia.form.model.SerbiaKycFormState
import io.ktor.utils.io.u_2
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable
import org.joda.time.DateTime
import promotion.active.mapper.ActivePromotionMapper
import java.io.File
import java.io.IOException
import java.lang.ref.SoftReference
import java.net.URI
import java.security.cert.X509Certificate
import java.util.Collections
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Lambda

/**
 * Tag and payload are fixed at construction and never reassigned, so one instance always takes the
 * same branch; arity 0 matches the () -> Any? signature.
 */
class TaggedLambda(@JvmField val tag: Int, @JvmField val payload: Any?) :
    Lambda<Any?>(0), () -> Any? {

    /**
     * invoke reaches this for tags 2 and 4: tag 2 reads the rules header from an
     * AvailablePromotionMapper, and every other tag, including 4, falls into the
     * ActivePromotionMapper branch with the same localization key.
     */
    fun headerValue(): PromotionHeading = when (tag) {
        2 -> {
            val mapper = payload as AvailablePromotionMapper
            PromotionHeading(mapper.localizeSpannable("martech.promotion.header_rules"))
        }
        else -> {
            val mapper = payload as ActivePromotionMapper
            val builder = mapper.localizeSpannable("martech.promotion.header_rules")
            // The header mapping only wraps the localized rules text.
            PromotionHeading(builder)
        }
    }

    /**
     * Reached from invoke for tags 18, 19 and 20; tag 20 takes the else branch and returns the
     * payload itself as the channel without creating anything.
     */
    fun channelValue(): u_2 = when (tag) {
        18 -> (payload as DefaultChannelProvider).channel()
        19 -> (payload as ChannelFactory).create()
        else -> payload as u_2
    }

    /**
     * The else branch casts to ScopeParameters, so tag 28 and any tag that invoke does not list
     * must carry ScopeParameters here or the cast fails.
     */
    fun textValue(): String? = when (tag) {
        0 -> {
            // The details URL wins; otherwise the image path is joined onto the social host, and
            // the result is null when both are missing.
            val source = payload as SocialImageSource
            source.details.url
                ?: source.image?.path?.let { Urls.join("https://social-front.example", it) }
        }
        3 -> (payload as LabelValue).value.toString()
        7 -> (payload as ReferralCodeMapper).localize("account.raf.have_a_code")
        // A null DateTime yields null rather than text; otherwise day, month and year are
        // separated by " / ".
        11 -> (payload as DateTime?)?.toString("dd / MM / yyyy")
        // 'Z' is quoted in the pattern, so a literal Z is appended whatever time zone the date
        // carries.
        13 -> (payload as SerbiaKycFormState).dateOfBirth?.toString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        else -> "| >> parameters " + (payload as ScopeParameters) + " "
    }

    /**
     * Tag 24 lists the TLS session's certificates; tag 25 reaches the else branch, which collects
     * classpath roots from directories and jars.
     */
    fun listValue(): List<*> = when (tag) {
        24 -> {
            // The !! throws when the session has no supplier, and every supplied element must be
            // an X509Certificate or the cast fails.
            val supplier = (payload as TlsSession).certificateSupplier!!
            (supplier.get() as Iterable<*>).map { it as X509Certificate }
        }
        else -> {
            val store = payload as ResourceStore
            val classLoader = store.classLoader
            // Resources named "" resolve to classpath roots; only file: URLs are kept, each paired
            // with the shared file store and its converted path.
            val fileRoots = Collections.list(classLoader.getResources("")).mapNotNull { url ->
                if (url.protocol != "file") {
                    null
                } else {
                    Pair(
                        store.fileStore,
                        io.reactivex.internal.operators.observable.a_2.x(File(url.toURI()))
                    )
                }
            }
            // Each jar on the classpath that holds a manifest shows up here as a URL of the form
            // jar:file:/x/y.jar!/META-INF/MANIFEST.MF.
            val jarRoots = Collections.list(classLoader.getResources("META-INF/MANIFEST.MF")).mapNotNull { url ->
                val s = url.toString()
                if (!s.startsWith("jar:file:")) return@mapNotNull null
                // For "jar:file:/a/b.jar!/META-INF/MANIFEST.MF" the bang sits at index 17, so
                // substring(4, 17) gives "file:/a/b.jar", the jar's own file URI.
                val bangIndex = s.indexOf("!", 6)
                if (bangIndex == -1) return@mapNotNull null
                val zipPath = io.reactivex.internal.operators.observable.a_2.x(File(URI.create(s.substring(4, bangIndex))))
                val fileStore = store.fileStore
                val predicate = ClassEntryFilter
                // use closes the handle once the zip index is built, including when a malformed
                // archive throws.
                val zipStore = fileStore.openReadOnly(zipPath).use { handle ->
                    var scanOffset = handle.size() - 22
                    if (scanOffset < 0L) {
                        throw IOException("not a zip: size=" + handle.size())
                    }
                    // The comment length is a 16-bit field, so scanning back 65536 bytes covers
                    // the longest possible comment; the bound is clamped at 0 for small files.
                    val stopOffset = maxOf(scanOffset - 65536L, 0L)
                    lateinit var record: ZipEndRecord
                    // Scan backwards for the end of central directory record.
                    while (true) {
                        // A fresh buffered source is opened at every candidate offset and closed
                        // in finally whether or not the signature matched.
                        val source = Buffering.buffer(handle.source(scanOffset))
                        try {
                            if (source.readIntLe() == 101010256) {
                                // Masking with 0xffff reads the little-endian shorts as unsigned,
                                // so counts above 32767 stay positive.
                                val diskNumber = source.readShortLe().toInt() and 0xffff
                                val centralDirectoryDisk = source.readShortLe().toInt() and 0xffff
                                val entryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                val totalEntryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                // Archives split over several disks are rejected: both disk
                                // numbers must be 0 and the entry count on this disk must equal
                                // the total.
                                if (entryCount != totalEntryCount || diskNumber != 0 || centralDirectoryDisk != 0) {
                                    throw IOException("unsupported zip: spanned")
                                }
                                // Skips the 4-byte central directory size, which this reader does
                                // not need.
                                source.skip(4L)
                                // Masking to 32 bits keeps offsets above 2 GiB positive.
                                val centralDirectoryOffset = source.readIntLe().toLong() and 0xffffffffL
                                val commentLength = source.readShortLe().toInt() and 0xffff
                                record = ZipEndRecord(entryCount, commentLength, centralDirectoryOffset)
                                // The comment is read and discarded; the record only keeps its
                                // length.
                                source.readText(commentLength.toLong())
                                break
                            }
                        } finally {
                            source.close()
                        }
                        // The scan moves back one byte at a time, so reaching the bound without a
                        // match ends in an IOException rather than an endless loop.
                        scanOffset--
                        if (scanOffset < stopOffset) {
                            throw IOException("not a zip: end of central directory signature not found")
                        }
                    }
                    // A zip64 locator, when present, sits right before the end record.
                    val locatorOffset = scanOffset - 20
                    // The locator is 20 bytes, so it can only exist when there is room before the
                    // end record.
                    if (locatorOffset > 0L) {
                        Buffering.buffer(handle.source(locatorOffset)).use { locator ->
                            if (locator.readIntLe() == 117853008) {
                                val zip64RecordDisk = locator.readIntLe()
                                val zip64RecordOffset = locator.readLongLe()
                                // The locator must report exactly one disk and a zip64 record on
                                // disk 0; anything else counts as a spanned archive.
                                if (locator.readIntLe() != 1 || zip64RecordDisk != 0) {
                                    throw IOException("unsupported zip: spanned")
                                }
                                Buffering.buffer(handle.source(zip64RecordOffset)).use { zip64 ->
                                    val signature = zip64.readIntLe()
                                    if (signature != 101075792) {
                                        throw IOException(
                                            "bad zip: expected " + ZipSupport.hex(101075792) +
                                                " but was " + ZipSupport.hex(signature)
                                        )
                                    }
                                    // Skips the 8-byte record size and the two 2-byte version
                                    // fields that come before the disk numbers.
                                    zip64.skip(12L)
                                    val diskNumber = zip64.readIntLe()
                                    val centralDirectoryDisk = zip64.readIntLe()
                                    val entryCount = zip64.readLongLe()
                                    if (entryCount != zip64.readLongLe() || diskNumber != 0 || centralDirectoryDisk != 0) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    // Skips the 8-byte central directory size to reach its 64-bit
                                    // offset.
                                    zip64.skip(8L)
                                    val centralDirectoryOffset = zip64.readLongLe()
                                    // The zip64 values replace the count and offset but keep the
                                    // comment length from the classic end record.
                                    record = ZipEndRecord(entryCount, record.commentLength, centralDirectoryOffset)
                                }
                            }
                        }
                    }
                    val entries = ArrayList<ZipEntryInfo>()
                    Buffering.buffer(handle.source(record.centralDirectoryOffset)).use { directory ->
                        val entryCount = record.entryCount
                        var index = 0L
                        // Entries are read one after another from the directory start; only those
                        // accepted by ClassEntryFilter go into the index.
                        while (index < entryCount) {
                            val entry = ZipSupport.readEntry(directory)
                            // A local header at or after the directory start cannot be valid, so
                            // the whole archive is rejected.
                            if (entry.offset >= record.centralDirectoryOffset) {
                                throw IOException("bad zip: local file header offset >= central directory offset")
                            }
                            if (predicate(entry)) {
                                entries.add(entry)
                            }
                            index++
                        }
                    }
                    ZipStore(zipPath, fileStore, ZipSupport.buildIndex(entries))
                }
                // Jar roots are paired with ResourceStore.ROOT, while directory roots carry their
                // own path.
                Pair(zipStore, ResourceStore.ROOT)
            }
            // Jar roots come before directory roots in the combined list.
            jarRoots + fileRoots
        }
    }

    /**
     * Value-producing tags return their result; tags 6, 10, 12, 21 and 28 run perform for its side
     * effect and return Unit.
     */
    override fun invoke(): Any? = when (tag) {
        0 -> textValue()
        1 -> {
            val card = payload as BonusInfoCard
            // The details action is a bound reference to the card's method, and the other
            // callbacks are tagged adapters over the same card, so every handler acts on this one
            // card.
            val detailsClick = card::onDetailsClickListener
            val first = FavoritesFunctionAdapter(14, card)
            val second = FavoritesFunctionAdapter(15, card)
            val expand = ExpandCallback(16, card)
            val multiplex = MultiplexCallback(19, card)
            BonusDetailsContent(detailsClick, first, second, expand, multiplex, card.detailsOptions)
        }
        2 -> headerValue()
        3 -> textValue()
        4 -> headerValue()
        5 -> {
            val localizer = (payload as WelcomeOfferMapper).localizer
            WelcomeOfferLabel(localizer.localizeSpannable("martech.hub.card.description.welcome_bonus"))
        }
        6 -> {
            perform()
            Unit
        }
        7 -> textValue()
        // Null when there is no code input; otherwise whether the entered code has been applied.
        8 -> (payload as ReferralState).codeInput?.isApplied
        9 -> {
            val localizer = (payload as ReferFriendDialogPresenter).localizer
            val accept = localizer.localize("account.raf.accept_licence")
            val open = localizer.localize("account.raf.open_licence_preferences")
            LicenceTexts(accept, open)
        }
        10 -> {
            perform()
            Unit
        }
        11 -> textValue()
        12 -> {
            perform()
            Unit
        }
        13 -> textValue()
        14 -> {
            // Both checks throw before any drawing when no emoji provider is installed.
            EmojiRegistry.verifyInstalled()
            EmojiRegistry.provider!!
            val source = payload as EmojiDrawableSource
            val emoji = source.emoji
            val context = source.context
            // require throws IllegalArgumentException for any emoji type other than IosEmoji.
            require(emoji is IosEmoji) { "emoji needs to be of type IosEmoji" }
            val sheet = emoji.sheetIndex
            val row = emoji.rowIndex
            // The cache key is the (sheet, row) pair, so each tile is cut out once and reused
            // while it stays cached.
            val point = Point(sheet, row)
            val cache = EmojiSheets.cache
            val cached = cache.get(point)
            val drawable: Drawable
            if (cached != null) {
                drawable = BitmapDrawable(context.resources, cached)
            } else {
                val sheets = EmojiSheets.sheets
                // The first read skips the lock; the second read under the lock makes sure only
                // one thread decodes a missing sheet. SoftReference lets the sheet be reclaimed
                // under memory pressure, after which it is decoded again.
                var sheetBitmap: Bitmap? = sheets[sheet]?.get()
                if (sheetBitmap == null) {
                    synchronized(EmojiSheets.lock) {
                        sheetBitmap = sheets[sheet]?.get()
                        if (sheetBitmap == null) {
                            val decoded = BitmapFactory.decodeResource(
                                context.resources,
                                EmojiSheets.resourceIds[sheet]
                            )
                            sheetBitmap = decoded
                            sheets[sheet] = SoftReference(decoded)
                        }
                    }
                }
                // Each emoji is a 64x64 tile with a one pixel border on the sheet.
                val bitmap = Bitmap.createBitmap(sheetBitmap!!, 1, row * 66 + 1, 64, 64)
                cache.put(point, bitmap)
                drawable = BitmapDrawable(context.resources, bitmap)
            }
            // The size is truncated to an Int and used for a square bounds box starting at the
            // origin.
            val size = (payload as EmojiDrawableSource).size.toInt()
            drawable.setBounds(0, 0, size, size)
            drawable
        }
        15 -> {
            // Follows the base chain until an emoji has no base and returns that root; an emoji
            // without a base is returned as is.
            var emoji = payload as IosEmoji
            while (true) {
                emoji = emoji.base ?: break
            }
            emoji
        }
        // Returns the last visible item whose offset is at or below the tracker's threshold for
        // it, or null when no item qualifies.
        16 -> {
            val tracker = payload as VisibleItemTracker
            val layoutInfo = tracker.state.layoutInfo() as ListLayoutInfo
            (layoutInfo.visibleItems as Iterable<*>).asSequence()
                .map(TrackedItemFactory)
                .lastOrNull { item ->
                    item as TrackedItem
                    (item.info as ListItemInfo).offset <= (tracker.threshold.invoke(tracker, item) as Number).toInt()
                } as TrackedItem?
        }
        17 -> {
            // The new parent job has no parent, so the resulting context starts a fresh job
            // hierarchy named "<settings name>-context".
            val job = ParentJob(null)
            val context = TaggedExceptionHandler(10) + job
            val settings = payload as ScopeSettings
            context + settings.dispatcher + ContextName("${settings.name}-context")
        }
        18 -> channelValue()
        19 -> channelValue()
        20 -> channelValue()
        21 -> {
            perform()
            Unit
        }
        22 -> {
            val serializer = payload as PolymorphicTypeSerializer
            // Builds an open-kind descriptor with no type parameters under the polymorphic serial
            // name, then ties it to the serializer's base class.
            val descriptor = androidx.camera.core.impl.utils.executor.f_2.X(
                "kotlinx.serialization.Polymorphic",
                OpenKind,
                arrayOf<Descriptor>(),
                TaggedDescriptorBuilder(20, serializer)
            )
            ContextualDescriptor(descriptor, serializer.baseClass)
        }
        23 -> {
            val descriptor = payload as DescriptorImpl
            // Hashes the descriptor together with its type parameters.
            Extensions.descriptorHashCode(descriptor, descriptor.typeParameters)
        }
        24 -> listValue()
        25 -> listValue()
        26 -> {
            val activity = payload as androidx.activity.o_2
            // check throws IllegalStateException when the activity is not a ScopeComponent.
            check(activity is ScopeComponent) { "Activity should implement AndroidScopeComponent" }
            val koin = KoinAccess.koinOf(activity)
            val scopeId = ScopeIds.scopeIdOf(activity)
            val registry = koin.scopeRegistry
            // An existing scope registered under the activity's id is reused; only when none
            // exists is a new one created.
            registry.scopes[scopeId] as KoinScope? ?: ScopeFactory.createScope(activity, activity)
        }
        27 -> payload as ScopeDefinition
        28 -> {
            perform()
            Unit
        }
        else -> textValue()
    }

    /**
     * Runs the side effect that invoke requests for tags 6, 10, 12 and 21; tag 28 and every other
     * tag fall into the else branch, which closes a Koin scope.
     */
    fun perform() {
        when (tag) {
            6 -> (payload as ReferFriendRouter).navigateBack()
            10 -> {
                // Reading the lazy value creates the presenter if needed; the subscription
                // delivers on the main scheduler, logs errors, and joins the presenter's composite
                // so that it is disposed along with the presenter's other subscriptions.
                val presenter = (payload as InviteFragment).presenterLazy.value as InvitePresenter
                val compositeDisposable = presenter.compositeDisposable
                val source = (presenter.repository as InviteRepository).observeData()
                val disposable = io.reactivex.rxjava3.internal.operators.single.j_2(
                    io.reactivex.rxjava3.internal.operators.observable.H_2(source),
                    InviteMapping(presenter, 1),
                    1
                ).observeOn(MainScheduler.get())
                    .subscribe(TaggedConsumer(16, presenter), LoggingErrorConsumer(Logging.tree, 23))
                Extensions.addDisposable(compositeDisposable, disposable)
            }
            12 -> {
                val context = (payload as SettingsEntryFragment).context
                // Does nothing when the fragment has no context.
                if (context != null) {
                    SystemScreens.open(context)
                }
            }
            21 -> {
                // getAndSet swaps in EmptyDisposable atomically, so the previous handle is taken
                // out exactly once; a null previous value is skipped.
                val previous = (payload as AtomicReference<Any?>).getAndSet(EmptyDisposable.INSTANCE) as DisposableHandle?
                previous?.dispose()
            }
            else -> {
                // Closing runs in a fixed order: log, clear callbacks, drop the source value, mark
                // closed, release scoped instances, then unregister the scope id.
                val scope = payload as KoinScope
                val logger = scope.koin.logger
                val scopeId = scope.id
                logger.log("|- (-) Scope - id:'$scopeId'")
                val callbacks = scope.callbacks
                for (callback in callbacks) {
                    callback.owner as ScopeComponent
                }
                callbacks.clear()
                scope.sourceValue = null
                scope.closed = true
                val registry = scope.koin.scopeRegistry
                val instances = registry.koin.instanceRegistry.instances.values
                // onClose receives the scope's instance, possibly null, before that entry is
                // removed, so the callback can still see what it is releasing.
                for (factory in instances.filterIsInstance<ScopedInstanceFactory>()) {
                    val onClose = factory.definition.callbacks.onClose
                    val values = factory.values
                    if (onClose != null) {
                        onClose.invoke(values[scopeId])
                    }
                    values.remove(scopeId)
                }
                // The id is unregistered last, so a lookup like tag 26 then creates a new scope
                // instead of reusing this closed one.
                registry.scopes.remove(scopeId)
            }
        }
    }
}

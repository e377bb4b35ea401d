/*
 * Bundles many unrelated single-argument callbacks into one Function1 class. The callbacks cover
 * chart text, Compose drawing and semantics, Ktor header and cookie helpers, Koin module bodies, a
 * kotlinx.serialization descriptor and kotlinx-datetime format pieces. The integer stored at
 * construction picks the branch on every call to invoke, and that integer is the only state. Each
 * branch casts the raw argument to the type it expects, so whoever creates an instance must pass
 * arguments that match its index. The two Koin branches and several datetime branches create
 * KoinDefinitionLambda or DateTimeFormatLambda instances with their own integer arguments, and
 * those instances carry the rest of the work.
 */
package unnamed;

import androidx.compose.material3.internal.ParentSemanticsNode;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.semantics.ScrollAxisRange;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.work.Data;

import com.callevik.chart.api.model.PriceBar;
import com.callevik.chart.impl.presentation.screens.chart.ColorPalettePickerKt;
import com.callevik.course.api.CaseDataLoader;
import com.callevik.course.api.CasesRepository;
import com.callevik.course.api.GuidebookRepository;
import com.callevik.course.impl.data.CaseDataLoaderImpl;
import com.callevik.course.impl.data.CasesRepositoryImpl;
import com.callevik.course.impl.data.ChartExampleDataCache;
import com.callevik.course.impl.data.ChartExampleDataCacheImpl;
import com.callevik.course.impl.data.CompletedCasesStorage;
import com.callevik.course.impl.data.CompletedCasesStorageImpl;
import com.callevik.course.impl.data.GuidebookImageManager;
import com.callevik.course.impl.data.GuidebookImageManagerImpl;
import com.callevik.course.impl.data.GuidebookRepositoryImpl;
import com.callevik.course.impl.data.LearnOnboardingImageManager;
import com.callevik.course.impl.data.LearnOnboardingImageManagerImpl;
import com.callevik.course.impl.data.TradingCaseDataCache;
import com.callevik.course.impl.data.TradingCaseDataCacheImpl;
import com.callevik.course.impl.data.TradingCasesRepository;
import com.callevik.course.impl.data.network.EducationProgressRepository;
import com.callevik.course.impl.data.network.EducationProgressService;
import com.callevik.course.impl.data.pdf.PdfFileSaver;
import com.callevik.course.impl.data.pdf.PdfFileSaverImpl;
import com.callevik.course.impl.data.pdf.PdfPageRenderer;
import com.callevik.course.impl.data.pdf.PdfPageRendererImpl;
import com.callevik.course.impl.di.CourseKoinModuleKt;
import com.callevik.course.impl.di.CourseKoinModuleKt$courseKoinModule$lambda$0$$inlined$singleOf$default$1;
import com.callevik.course.impl.di.CourseKoinModuleKt$courseKoinModule$lambda$0$$inlined$singleOf$default$10;
import com.callevik.course.impl.di.CourseKoinModuleKt$courseKoinModule$lambda$0$$inlined$singleOf$default$11;
import com.callevik.course.impl.di.CourseKoinModuleKt$courseKoinModule$lambda$0$$inlined$singleOf$default$12;
import com.callevik.course.impl.di.CourseKoinModuleKt$courseKoinModule$lambda$0$$inlined$singleOf$default$13;
import com.callevik.course.impl.di.CourseKoinModuleKt$courseKoinModule$lambda$0$$inlined$singleOf$default$2;
import com.callevik.course.impl.di.CourseKoinModuleKt$courseKoinModule$lambda$0$$inlined$singleOf$default$3;
import com.callevik.course.impl.di.CourseKoinModuleKt$courseKoinModule$lambda$0$$inlined$singleOf$default$4;
import com.callevik.course.impl.di.CourseKoinModuleKt$courseKoinModule$lambda$0$$inlined$singleOf$default$5;
import com.callevik.course.impl.di.CourseKoinModuleKt$courseKoinModule$lambda$0$$inlined$singleOf$default$6;
import com.callevik.course.impl.di.CourseKoinModuleKt$courseKoinModule$lambda$0$$inlined$singleOf$default$7;
import com.callevik.course.impl.di.CourseKoinModuleKt$courseKoinModule$lambda$0$$inlined$singleOf$default$8;
import com.callevik.course.impl.di.CourseKoinModuleKt$courseKoinModule$lambda$0$$inlined$singleOf$default$9;
import com.callevik.course.impl.di.CourseKoinModuleKt$courseKoinModule$lambda$0$$inlined$viewModelOf$default$1;
import com.callevik.course.impl.di.CourseKoinModuleKt$courseKoinModule$lambda$0$$inlined$viewModelOf$default$2;
import com.callevik.course.impl.di.CourseKoinModuleKt$courseKoinModule$lambda$0$$inlined$viewModelOf$default$3;
import com.callevik.course.impl.di.CourseKoinModuleKt$courseKoinModule$lambda$0$$inlined$viewModelOf$default$4;
import com.callevik.course.impl.di.CourseKoinModuleKt$courseKoinModule$lambda$0$$inlined$viewModelOf$default$5;
import com.callevik.course.impl.di.CourseKoinModuleKt$courseKoinModule$lambda$0$$inlined$viewModelOf$default$6;
import com.callevik.course.impl.di.CourseKoinModuleKt$courseKoinModule$lambda$0$$inlined$viewModelOf$default$7;
import com.callevik.course.impl.di.CourseKoinModuleKt$courseKoinModule$lambda$0$$inlined$viewModelOf$default$8;
import com.callevik.course.impl.di.CourseKoinModuleKt$courseKoinModule$lambda$0$$inlined$viewModelOf$default$9;
import com.callevik.course.impl.presentation.screens.guidebook.chapter.CardPagesCache;
import com.callevik.course.impl.presentation.screens.guidebook.chapter.CardPagesCacheImpl;
import com.callevik.course.impl.presentation.screens.guidebook.chapter.ChapterViewModel;
import com.callevik.course.impl.presentation.screens.guidebook.chapter.GuidebookViewModel;
import com.callevik.course.impl.presentation.screens.guidebook.finaltest.FinalTestViewModel;
import com.callevik.course.impl.presentation.screens.guidebook.tradingcases.CasePresentationViewModel;
import com.callevik.course.impl.presentation.screens.guidebook.tradingcases.TradingCasesViewModel;
import com.callevik.course.impl.presentation.screens.learn.LearnCasesRootViewModel;
import com.callevik.course.impl.presentation.screens.learn.LearnChartViewModel;
import com.callevik.course.impl.presentation.screens.learn.LearnViewModel;
import com.callevik.course.impl.presentation.screens.onboarding.LearnOnboardingViewModel;
import com.callevik.uniqunits.data.database.dao.CasesDao;
import com.callevik.uniqunits.data.database.dao.ErrorsDao;
import com.callevik.uniqunits.data.database.dao.GuidebookDao;
import com.callevik.uniqunits.data.database.dao.HourIndicatorDao;
import com.callevik.uniqunits.data.database.dao.HourMinuteMarkDao;
import com.callevik.uniqunits.data.database.dao.LevelsDao;
import com.callevik.uniqunits.data.database.dao.MinuteIndicatorDao;
import com.callevik.uniqunits.data.database.dao.OhlcDao;
import com.callevik.uniqunits.data.database.dao.QubesDao;
import com.callevik.uniqunits.data.database.di.DatabaseKoinModuleKt;

import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationKt;
import io.ktor.http.CookieKt;
import io.ktor.http.CookieUtilsKt;
import io.ktor.http.cio.ConnectionOptions;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.text.MatchGroup;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.datetime.format.DateTimeComponents;
import kotlinx.datetime.format.DateTimeComponentsFormat;
import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.DateTimeFormatBuilderKt;
import kotlinx.datetime.format.LocalDateFormatKt;
import kotlinx.datetime.serializers.DatePeriodComponentSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.dsl.DefinitionBindingKt;
import org.slf4j.Logger;

/**
 * Runs one of several small single-argument lambdas, chosen by the index given at construction.
 */
public final class DispatchLambda implements Function1 {
   /**
    * Fixed for the life of the instance. Indexes 0 to 28 each have their own case, and any other
    * value, including a negative one, falls to the default branch.
    */
   public final int caseIndex;

   /**
    * No range check is done here. An index outside 0 to 28 is accepted and only shows its effect
    * later, when invoke takes the default branch.
    */
   public DispatchLambda(int caseIndex) {
      this.caseIndex = caseIndex;
   }

   /**
    * The result type depends on the branch: Unit for side-effect branches, a String, Integer,
    * Boolean or Pair for the value branches, and possibly null from branch 15. A mismatched
    * argument type fails with ClassCastException at the branch's cast, before any other work is
    * done.
    */
   @Override
   public final Object invoke(Object input) {
      // Copied once into a local so the whole switch sees a single value of the final field.
      int local = this.caseIndex;
      switch (local) {
         // Only unboxes the Long and returns Unit. A null argument passes the cast but throws
         // NullPointerException on the unboxing.
         case 0:
            ((Long)input).longValue();
            return Unit.INSTANCE;
         // Builds a short text label from one bar. The getClass call makes a null bar fail here
         // with NullPointerException. The date is printed through Date.toString, so it uses the
         // default time zone of the JVM. Example: a bar whose close is 101.5 gives a string ending
         // in " c=101.5".
         case 1: {
            PriceBar bar = (PriceBar)input;
            bar.getClass();
            Date date = new Date(bar.getDate().getTime());
            double close = bar.getClose();
            return "ts=" + date + " c=" + close;
         }
         // Accepts a semantics receiver and returns Unit without touching it. A null argument
         // passes the cast.
         case 2: {
            SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)input;
            return Unit.INSTANCE;
         }
         // The node must really be a ParentSemanticsNode. Any other TraversableNode gets past the
         // first cast but fails at the second with ClassCastException.
         case 3: {
            TraversableNode node = (TraversableNode)input;
            node.getClass();
            ParentSemanticsNode semanticsNode = (ParentSemanticsNode)node;
            // Boolean field t is cleared before the g(...).U() call, so that call runs with t
            // already false. Swapping the two steps changes what that call sees.
            semanticsNode.t = false;
            DelegatableNodeKt.g(semanticsNode).U();
            // The same FALSE result comes back for every node, whatever the calls above did.
            return Boolean.FALSE;
         }
         case 4: {
            // Applies three fixed settings to the layer scope, in order, with the constants 0,
            // null and true. Nothing from outside the scope affects them, so every layer using
            // this index ends up the same.
            GraphicsLayerScope scope = (GraphicsLayerScope)input;
            scope.c(0.0F);
            scope.n1(null);
            scope.C(true);
            return Unit.INSTANCE;
         }
         // Unboxing a null Float throws NullPointerException. Reading the palettes field makes
         // sure ColorPalettePickerKt is initialised before Unit is returned.
         case 5: {
            ((Float)input).floatValue();
            List palettes = ColorPalettePickerKt.palettes;
            return Unit.INSTANCE;
         }
         // Two calls share one radius and one centre, so whatever they produce is concentric. The
         // getClass call makes a null scope fail before any arithmetic is done.
         case 6: {
            DrawScope scope = (DrawScope)input;
            List palettes = ColorPalettePickerKt.palettes;
            scope.getClass();
            // The long from d() holds two floats: the high 32 bits and the low 32 bits, and each
            // is halved. Example: if the high float is 300 and the low float is 200, the halves
            // are 150 and 100.
            float halfWidth = Float.intBitsToFloat((int)(scope.d() >> 32)) / 2.0F;
            float halfHeight = Float.intBitsToFloat((int)(scope.d() & 4294967295L)) / 2.0F;
            // Packs the two floats into one long, the centre offset of the drawing area
            long center = (long)Float.floatToRawIntBits(halfWidth) << 32 | (long)Float.floatToRawIntBits(halfHeight) & 4294967295L;
            // The radius is one third of what Size.c returns for the same packed long. Example: a
            // value of 240 gives a radius of 80.
            float radius = Size.c(scope.d()) / 3.0F;
            // The first call gets colour Color.d, no Stroke and trailing integer 120. The second
            // call below gets Color.b, a Stroke and 104. Only these arguments differ between the
            // two calls.
            DrawScope.j1(scope, Color.d, radius, center, null, 120);
            // The Stroke width comes from z1 applied to 3.0F, so it follows the scope's own
            // conversion rather than being a raw 3.
            DrawScope.j1(scope, Color.b, radius, center, new Stroke(scope.z1(3.0F), 0.0F, 0, 0, null, 30), 104);
            return Unit.INSTANCE;
         }
         // Returns the length of the pair's first element, boxed as an Integer. Example: a first
         // element "Keep-Alive" gives 10. The first element must be a String, or the cast throws.
         // Reading ConnectionOptions.e makes sure that class is initialised.
         case 7: {
            Pair pair = (Pair)input;
            int options = ConnectionOptions.e;
            pair.getClass();
            return ((String)pair.getFirst()).length();
         }
         // Returns the text form of the registration's a field. A null registration fails at
         // getClass, and a null a field fails at toString, both with NullPointerException. Reading
         // ContentNegotiationKt.a initialises that class first.
         case 8: {
            ContentNegotiationConfig.ConverterRegistration registration = (ContentNegotiationConfig.ConverterRegistration)input;
            Logger logger = ContentNegotiationKt.a;
            registration.getClass();
            return registration.a.toString();
         }
         // Cases 9 and 11 both call CookieUtilsKt.a, so they return the same result for the same
         // character. Case 10 calls CookieUtilsKt.c instead.
         case 9:
            return CookieUtilsKt.a((Character)input);
         case 10:
            return CookieUtilsKt.c((Character)input);
         case 11:
            return CookieUtilsKt.a((Character)input);
         // Builds a pair of strings from the MatchGroup objects at indexes 2 and 4, taken from e
         // on the result's a(). The getClass call rejects a null result, and reading CookieKt.a
         // initialises that class.
         case 12: {
            MatchResult result = (MatchResult)input;
            Set cookieSet = CookieKt.a;
            result.getClass();
            MatchGroup firstGroup = result.a().e(2);
            String first;
            // A missing group yields the empty string instead of null, so the returned Pair never
            // holds null from an absent group. Example: index 2 absent and index 4 holding "abc"
            // gives ("", "abc").
            if (firstGroup != null) {
               first = firstGroup.a;
            } else {
               first = "";
            }

            MatchGroup secondGroup = result.a().e(4);
            String second;
            if (secondGroup != null) {
               second = secondGroup.a;
            } else {
               second = "";
            }

            return new Pair<>(first, second);
         }
         // The second element must be a String. The getClass call rejects a null pair, and reading
         // CookieKt.a initialises that class.
         case 13: {
            Pair pair = (Pair)input;
            Set cookieSet = CookieKt.a;
            pair.getClass();
            // Both the T check and the q check on the second value, each against a double quote,
            // must pass. Failing either one leaves the pair as it is.
            if (StringsKt.T((String)pair.getSecond(), "\"", false)
                  && StringsKt.q((String)pair.getSecond(), "\"", false)) {
               // The replacement value comes from K applied to the second element. The first
               // element is carried over from field c, so the first value is never altered.
               String unquoted = StringsKt.K((String)pair.getSecond());
               Object first = pair.c;
               pair = new Pair<>(first, unquoted);
            }

            // Returns either the same Pair object it was given or a new one, so a caller must not
            // rely on identity staying the same.
            return pair;
         }
         case 14: {
            // Accepts a placement scope and returns Unit without placing anything.
            Placeable.PlacementScope scope = (Placeable.PlacementScope)input;
            return Unit.INSTANCE;
         }
         // Returns the element itself when it is a CoroutineDispatcher, and null for any other
         // element. Example: Dispatchers.IO comes back unchanged, while a Job element gives null.
         // A null element also gives null, since instanceof is false for null.
         case 15: {
            CoroutineContext.Element element = (CoroutineContext.Element)input;
            CoroutineDispatcher dispatcher = null;
            if (element instanceof CoroutineDispatcher) {
               dispatcher = (CoroutineDispatcher)element;
            }

            return dispatcher;
         }
         // Fills the given Koin module with course definitions, in a fixed order. It adds 14
         // definitions of Kind.Singleton, then 9 view-model definitions of Kind.Factory, which
         // Koin builds anew on each request. Reading courseKoinModule first makes sure
         // CourseKoinModuleKt is initialised. All definitions share the one qualifier from
         // ScopeRegistry.e.
         case 16: {
            org.koin.core.module.Module module = (org.koin.core.module.Module)input;
            org.koin.core.module.Module courseModule = CourseKoinModuleKt.courseKoinModule;
            module.getClass();
            CourseKoinModuleKt$courseKoinModule$lambda$0$$inlined$singleOf$default$1 guidebookRepositoryDefinition = new CourseKoinModuleKt$courseKoinModule$lambda$0$$inlined$singleOf$default$1();
            StringQualifier rootQualifier = ScopeRegistry.e;
            Kind singletonKind = Kind.Singleton;
            // Each definition gets its own freshly made empty secondary-type list. The variable is
            // reassigned before every BeanDefinition, never shared between them.
            List secondaryTypes = CollectionsKt.emptyList();
            // Helpers.singleOf receives the BeanDefinition together with the module. The following
            // DefinitionBindingKt.a call pairs the resulting definition with an interface class.
            // In this branch only 11 of the singletons get that second call, each naming the
            // interface of the implementation just registered.
            SingleInstanceFactory guidebookRepositoryFactory = Helpers.singleOf(new BeanDefinition<>(rootQualifier, Reflection.a(GuidebookRepositoryImpl.class), null, guidebookRepositoryDefinition, singletonKind, secondaryTypes), module);
            DefinitionBindingKt.a(new KoinDefinition<>(module, guidebookRepositoryFactory), Reflection.a(GuidebookRepository.class));
            CourseKoinModuleKt$courseKoinModule$lambda$0$$inlined$singleOf$default$2 casesRepositoryDefinition = new CourseKoinModuleKt$courseKoinModule$lambda$0$$inlined$singleOf$default$2();
            secondaryTypes = CollectionsKt.emptyList();
            SingleInstanceFactory casesRepositoryFactory = Helpers.singleOf(new BeanDefinition<>(rootQualifier, Reflection.a(CasesRepositoryImpl.class), null, casesRepositoryDefinition, singletonKind, secondaryTypes), module);
            DefinitionBindingKt.a(new KoinDefinition<>(module, casesRepositoryFactory), Reflection.a(CasesRepository.class));
            CourseKoinModuleKt$courseKoinModule$lambda$0$$inlined$singleOf$default$3 caseDataLoaderDefinition = new CourseKoinModuleKt$courseKoinModule$lambda$0$$inlined$singleOf$default$3();
            secondaryTypes = CollectionsKt.emptyList();
            SingleInstanceFactory caseDataLoaderFactory = Helpers.singleOf(new BeanDefinition<>(rootQualifier, Reflection.a(CaseDataLoaderImpl.class), null, caseDataLoaderDefinition, singletonKind, secondaryTypes), module);
            DefinitionBindingKt.a(new KoinDefinition<>(module, caseDataLoaderFactory), Reflection.a(CaseDataLoader.class));
            CourseKoinModuleKt$courseKoinModule$lambda$0$$inlined$singleOf$default$4 guidebookImageManagerDefinition = new CourseKoinModuleKt$courseKoinModule$lambda$0$$inlined$singleOf$default$4();
            secondaryTypes = CollectionsKt.emptyList();
            SingleInstanceFactory guidebookImageManagerFactory = Helpers.singleOf(new BeanDefinition<>(rootQualifier, Reflection.a(GuidebookImageManagerImpl.class), null, guidebookImageManagerDefinition, singletonKind, secondaryTypes), module);
            DefinitionBindingKt.a(new KoinDefinition<>(module, guidebookImageManagerFactory), Reflection.a(GuidebookImageManager.class));
            CourseKoinModuleKt$courseKoinModule$lambda$0$$inlined$singleOf$default$5 onboardingImageManagerDefinition = new CourseKoinModuleKt$courseKoinModule$lambda$0$$inlined$singleOf$default$5();
            secondaryTypes = CollectionsKt.emptyList();
            SingleInstanceFactory onboardingImageManagerFactory = Helpers.singleOf(new BeanDefinition<>(rootQualifier, Reflection.a(LearnOnboardingImageManagerImpl.class), null, onboardingImageManagerDefinition, singletonKind, secondaryTypes), module);
            DefinitionBindingKt.a(new KoinDefinition<>(module, onboardingImageManagerFactory), Reflection.a(LearnOnboardingImageManager.class));
            CourseKoinModuleKt$courseKoinModule$lambda$0$$inlined$singleOf$default$6 chartExampleCacheDefinition = new CourseKoinModuleKt$courseKoinModule$lambda$0$$inlined$singleOf$default$6();
            secondaryTypes = CollectionsKt.emptyList();
            SingleInstanceFactory chartExampleCacheFactory = Helpers.singleOf(new BeanDefinition<>(rootQualifier, Reflection.a(ChartExampleDataCacheImpl.class), null, chartExampleCacheDefinition, singletonKind, secondaryTypes), module);
            DefinitionBindingKt.a(new KoinDefinition<>(module, chartExampleCacheFactory), Reflection.a(ChartExampleDataCache.class));
            CourseKoinModuleKt$courseKoinModule$lambda$0$$inlined$singleOf$default$7 tradingCaseCacheDefinition = new CourseKoinModuleKt$courseKoinModule$lambda$0$$inlined$singleOf$default$7();
            secondaryTypes = CollectionsKt.emptyList();
            SingleInstanceFactory tradingCaseCacheFactory = Helpers.singleOf(new BeanDefinition<>(rootQualifier, Reflection.a(TradingCaseDataCacheImpl.class), null, tradingCaseCacheDefinition, singletonKind, secondaryTypes), module);
            DefinitionBindingKt.a(new KoinDefinition<>(module, tradingCaseCacheFactory), Reflection.a(TradingCaseDataCache.class));
            CourseKoinModuleKt$courseKoinModule$lambda$0$$inlined$singleOf$default$8 completedCasesDefinition = new CourseKoinModuleKt$courseKoinModule$lambda$0$$inlined$singleOf$default$8();
            secondaryTypes = CollectionsKt.emptyList();
            SingleInstanceFactory completedCasesFactory = Helpers.singleOf(new BeanDefinition<>(rootQualifier, Reflection.a(CompletedCasesStorageImpl.class), null, completedCasesDefinition, singletonKind, secondaryTypes), module);
            DefinitionBindingKt.a(new KoinDefinition<>(module, completedCasesFactory), Reflection.a(CompletedCasesStorage.class));
            CourseKoinModuleKt$courseKoinModule$lambda$0$$inlined$singleOf$default$9 cardPagesCacheDefinition = new CourseKoinModuleKt$courseKoinModule$lambda$0$$inlined$singleOf$default$9();
            secondaryTypes = CollectionsKt.emptyList();
            SingleInstanceFactory cardPagesCacheFactory = Helpers.singleOf(new BeanDefinition<>(rootQualifier, Reflection.a(CardPagesCacheImpl.class), null, cardPagesCacheDefinition, singletonKind, secondaryTypes), module);
            DefinitionBindingKt.a(new KoinDefinition<>(module, cardPagesCacheFactory), Reflection.a(CardPagesCache.class));
            CourseKoinModuleKt$courseKoinModule$lambda$0$$inlined$singleOf$default$10 tradingCasesRepositoryDefinition = new CourseKoinModuleKt$courseKoinModule$lambda$0$$inlined$singleOf$default$10();
            secondaryTypes = CollectionsKt.emptyList();
            // TradingCasesRepository is registered under its own class, and no
            // DefinitionBindingKt.a call follows. EducationProgressService and
            // EducationProgressRepository below are handled the same way.
            SingleInstanceFactory tradingCasesRepositoryFactory = Helpers.singleOf(new BeanDefinition<>(rootQualifier, Reflection.a(TradingCasesRepository.class), null, tradingCasesRepositoryDefinition, singletonKind, secondaryTypes), module);
            new KoinDefinition<>(module, tradingCasesRepositoryFactory);
            // EducationProgressService is the only course singleton built by a
            // KoinDefinitionLambda (index 16) instead of a generated singleOf class. Changing that
            // lambda's index changes which body builds the service.
            KoinDefinitionLambda progressServiceDefinition = new KoinDefinitionLambda(16);
            secondaryTypes = CollectionsKt.emptyList();
            SingleInstanceFactory progressServiceFactory = Helpers.singleOf(new BeanDefinition<>(rootQualifier, Reflection.a(EducationProgressService.class), null, progressServiceDefinition, singletonKind, secondaryTypes), module);
            new KoinDefinition<>(module, progressServiceFactory);
            CourseKoinModuleKt$courseKoinModule$lambda$0$$inlined$singleOf$default$11 progressRepositoryDefinition = new CourseKoinModuleKt$courseKoinModule$lambda$0$$inlined$singleOf$default$11();
            secondaryTypes = CollectionsKt.emptyList();
            SingleInstanceFactory progressRepositoryFactory = Helpers.singleOf(new BeanDefinition<>(rootQualifier, Reflection.a(EducationProgressRepository.class), null, progressRepositoryDefinition, singletonKind, secondaryTypes), module);
            new KoinDefinition<>(module, progressRepositoryFactory);
            CourseKoinModuleKt$courseKoinModule$lambda$0$$inlined$singleOf$default$12 pdfPageRendererDefinition = new CourseKoinModuleKt$courseKoinModule$lambda$0$$inlined$singleOf$default$12();
            secondaryTypes = CollectionsKt.emptyList();
            SingleInstanceFactory pdfPageRendererFactory = Helpers.singleOf(new BeanDefinition<>(rootQualifier, Reflection.a(PdfPageRendererImpl.class), null, pdfPageRendererDefinition, singletonKind, secondaryTypes), module);
            DefinitionBindingKt.a(new KoinDefinition<>(module, pdfPageRendererFactory), Reflection.a(PdfPageRenderer.class));
            CourseKoinModuleKt$courseKoinModule$lambda$0$$inlined$singleOf$default$13 pdfFileSaverDefinition = new CourseKoinModuleKt$courseKoinModule$lambda$0$$inlined$singleOf$default$13();
            secondaryTypes = CollectionsKt.emptyList();
            SingleInstanceFactory pdfFileSaverFactory = Helpers.singleOf(new BeanDefinition<>(rootQualifier, Reflection.a(PdfFileSaverImpl.class), null, pdfFileSaverDefinition, singletonKind, secondaryTypes), module);
            DefinitionBindingKt.a(new KoinDefinition<>(module, pdfFileSaverFactory), Reflection.a(PdfFileSaver.class));
            CourseKoinModuleKt$courseKoinModule$lambda$0$$inlined$viewModelOf$default$1 chapterViewModelDefinition = new CourseKoinModuleKt$courseKoinModule$lambda$0$$inlined$viewModelOf$default$1();
            // From here every definition uses Kind.Factory and goes through Helpers.factoryOf
            // instead of singleOf. None of these factories gets an interface pairing.
            Kind factoryKind = Kind.Factory;
            secondaryTypes = CollectionsKt.emptyList();
            FactoryInstanceFactory chapterViewModelFactory = Helpers.factoryOf(new BeanDefinition<>(rootQualifier, Reflection.a(ChapterViewModel.class), null, chapterViewModelDefinition, factoryKind, secondaryTypes), module);
            new KoinDefinition<>(module, chapterViewModelFactory);
            CourseKoinModuleKt$courseKoinModule$lambda$0$$inlined$viewModelOf$default$2 guidebookViewModelDefinition = new CourseKoinModuleKt$courseKoinModule$lambda$0$$inlined$viewModelOf$default$2();
            secondaryTypes = CollectionsKt.emptyList();
            FactoryInstanceFactory guidebookViewModelFactory = Helpers.factoryOf(new BeanDefinition<>(rootQualifier, Reflection.a(GuidebookViewModel.class), null, guidebookViewModelDefinition, factoryKind, secondaryTypes), module);
            new KoinDefinition<>(module, guidebookViewModelFactory);
            CourseKoinModuleKt$courseKoinModule$lambda$0$$inlined$viewModelOf$default$3 finalTestViewModelDefinition = new CourseKoinModuleKt$courseKoinModule$lambda$0$$inlined$viewModelOf$default$3();
            secondaryTypes = CollectionsKt.emptyList();
            FactoryInstanceFactory finalTestViewModelFactory = Helpers.factoryOf(new BeanDefinition<>(rootQualifier, Reflection.a(FinalTestViewModel.class), null, finalTestViewModelDefinition, factoryKind, secondaryTypes), module);
            new KoinDefinition<>(module, finalTestViewModelFactory);
            CourseKoinModuleKt$courseKoinModule$lambda$0$$inlined$viewModelOf$default$4 casePresentationViewModelDefinition = new CourseKoinModuleKt$courseKoinModule$lambda$0$$inlined$viewModelOf$default$4();
            secondaryTypes = CollectionsKt.emptyList();
            FactoryInstanceFactory casePresentationViewModelFactory = Helpers.factoryOf(new BeanDefinition<>(rootQualifier, Reflection.a(CasePresentationViewModel.class), null, casePresentationViewModelDefinition, factoryKind, secondaryTypes), module);
            new KoinDefinition<>(module, casePresentationViewModelFactory);
            CourseKoinModuleKt$courseKoinModule$lambda$0$$inlined$viewModelOf$default$5 tradingCasesViewModelDefinition = new CourseKoinModuleKt$courseKoinModule$lambda$0$$inlined$viewModelOf$default$5();
            secondaryTypes = CollectionsKt.emptyList();
            FactoryInstanceFactory tradingCasesViewModelFactory = Helpers.factoryOf(new BeanDefinition<>(rootQualifier, Reflection.a(TradingCasesViewModel.class), null, tradingCasesViewModelDefinition, factoryKind, secondaryTypes), module);
            new KoinDefinition<>(module, tradingCasesViewModelFactory);
            CourseKoinModuleKt$courseKoinModule$lambda$0$$inlined$viewModelOf$default$6 learnCasesRootViewModelDefinition = new CourseKoinModuleKt$courseKoinModule$lambda$0$$inlined$viewModelOf$default$6();
            secondaryTypes = CollectionsKt.emptyList();
            FactoryInstanceFactory learnCasesRootViewModelFactory = Helpers.factoryOf(new BeanDefinition<>(rootQualifier, Reflection.a(LearnCasesRootViewModel.class), null, learnCasesRootViewModelDefinition, factoryKind, secondaryTypes), module);
            new KoinDefinition<>(module, learnCasesRootViewModelFactory);
            CourseKoinModuleKt$courseKoinModule$lambda$0$$inlined$viewModelOf$default$7 learnChartViewModelDefinition = new CourseKoinModuleKt$courseKoinModule$lambda$0$$inlined$viewModelOf$default$7();
            secondaryTypes = CollectionsKt.emptyList();
            FactoryInstanceFactory learnChartViewModelFactory = Helpers.factoryOf(new BeanDefinition<>(rootQualifier, Reflection.a(LearnChartViewModel.class), null, learnChartViewModelDefinition, factoryKind, secondaryTypes), module);
            new KoinDefinition<>(module, learnChartViewModelFactory);
            CourseKoinModuleKt$courseKoinModule$lambda$0$$inlined$viewModelOf$default$8 learnViewModelDefinition = new CourseKoinModuleKt$courseKoinModule$lambda$0$$inlined$viewModelOf$default$8();
            secondaryTypes = CollectionsKt.emptyList();
            FactoryInstanceFactory learnViewModelFactory = Helpers.factoryOf(new BeanDefinition<>(rootQualifier, Reflection.a(LearnViewModel.class), null, learnViewModelDefinition, factoryKind, secondaryTypes), module);
            new KoinDefinition<>(module, learnViewModelFactory);
            CourseKoinModuleKt$courseKoinModule$lambda$0$$inlined$viewModelOf$default$9 onboardingViewModelDefinition = new CourseKoinModuleKt$courseKoinModule$lambda$0$$inlined$viewModelOf$default$9();
            secondaryTypes = CollectionsKt.emptyList();
            FactoryInstanceFactory onboardingViewModelFactory = Helpers.factoryOf(new BeanDefinition<>(rootQualifier, Reflection.a(LearnOnboardingViewModel.class), null, onboardingViewModelDefinition, factoryKind, secondaryTypes), module);
            new KoinDefinition<>(module, onboardingViewModelFactory);
            return Unit.INSTANCE;
         }
         // Formats one map entry as "key : value". The key must be a String, or the cast throws.
         // Reading Data.b initialises that class before formatting.
         case 17: {
            Map.Entry entry = (Map.Entry)input;
            Data empty = Data.b;
            entry.getClass();
            String key = (String)entry.getKey();
            Object value = entry.getValue();
            // The builder comes from CanvasStateRestorer.builderOf with the key and the separator,
            // and the value is appended to it afterwards.
            StringBuilder builder = CanvasStateRestorer.builderOf(key, " : ");
            // Only object arrays are expanded, through Arrays.toString. Example: a String[] of "a"
            // and "b" becomes "[a, b]". A primitive array such as int[] is not an Object[], so it
            // is appended through its default toString. A null value is appended as "null".
            if (value instanceof Object[]) {
               value = Arrays.toString((Object[])value);
               value.getClass();
            }

            return builder.append(value).toString();
         }
         // Fills the given Koin module with 9 DAO singletons. Each is built by a
         // KoinDefinitionLambda with indexes 19 to 27, in the order OhlcDao, HourIndicatorDao,
         // HourMinuteMarkDao, MinuteIndicatorDao, LevelsDao, QubesDao, ErrorsDao, GuidebookDao and
         // CasesDao. None gets an interface pairing. Reading databaseKoinModule first initialises
         // DatabaseKoinModuleKt.
         case 18: {
            org.koin.core.module.Module module = (org.koin.core.module.Module)input;
            org.koin.core.module.Module databaseModule = DatabaseKoinModuleKt.databaseKoinModule;
            module.getClass();
            // The definition variable is reused, and each reassignment happens only after the
            // previous BeanDefinition has captured its value. Moving a reassignment above its
            // singleOf call would register the wrong lambda for that DAO.
            KoinDefinitionLambda definition = new KoinDefinitionLambda(19);
            StringQualifier rootQualifier = ScopeRegistry.e;
            Kind singletonKind = Kind.Singleton;
            List secondaryTypes = CollectionsKt.emptyList();
            SingleInstanceFactory ohlcFactory = Helpers.singleOf(new BeanDefinition<>(rootQualifier, Reflection.a(OhlcDao.class), null, definition, singletonKind, secondaryTypes), module);
            new KoinDefinition<>(module, ohlcFactory);
            definition = new KoinDefinitionLambda(20);
            secondaryTypes = CollectionsKt.emptyList();
            SingleInstanceFactory hourIndicatorFactory = Helpers.singleOf(new BeanDefinition<>(rootQualifier, Reflection.a(HourIndicatorDao.class), null, definition, singletonKind, secondaryTypes), module);
            new KoinDefinition<>(module, hourIndicatorFactory);
            definition = new KoinDefinitionLambda(21);
            secondaryTypes = CollectionsKt.emptyList();
            SingleInstanceFactory hourMinuteMarkFactory = Helpers.singleOf(new BeanDefinition<>(rootQualifier, Reflection.a(HourMinuteMarkDao.class), null, definition, singletonKind, secondaryTypes), module);
            new KoinDefinition<>(module, hourMinuteMarkFactory);
            definition = new KoinDefinitionLambda(22);
            secondaryTypes = CollectionsKt.emptyList();
            SingleInstanceFactory minuteIndicatorFactory = Helpers.singleOf(new BeanDefinition<>(rootQualifier, Reflection.a(MinuteIndicatorDao.class), null, definition, singletonKind, secondaryTypes), module);
            new KoinDefinition<>(module, minuteIndicatorFactory);
            definition = new KoinDefinitionLambda(23);
            secondaryTypes = CollectionsKt.emptyList();
            SingleInstanceFactory levelsFactory = Helpers.singleOf(new BeanDefinition<>(rootQualifier, Reflection.a(LevelsDao.class), null, definition, singletonKind, secondaryTypes), module);
            new KoinDefinition<>(module, levelsFactory);
            definition = new KoinDefinitionLambda(24);
            secondaryTypes = CollectionsKt.emptyList();
            SingleInstanceFactory qubesFactory = Helpers.singleOf(new BeanDefinition<>(rootQualifier, Reflection.a(QubesDao.class), null, definition, singletonKind, secondaryTypes), module);
            new KoinDefinition<>(module, qubesFactory);
            definition = new KoinDefinitionLambda(25);
            secondaryTypes = CollectionsKt.emptyList();
            SingleInstanceFactory errorsFactory = Helpers.singleOf(new BeanDefinition<>(rootQualifier, Reflection.a(ErrorsDao.class), null, definition, singletonKind, secondaryTypes), module);
            new KoinDefinition<>(module, errorsFactory);
            definition = new KoinDefinitionLambda(26);
            secondaryTypes = CollectionsKt.emptyList();
            SingleInstanceFactory guidebookFactory = Helpers.singleOf(new BeanDefinition<>(rootQualifier, Reflection.a(GuidebookDao.class), null, definition, singletonKind, secondaryTypes), module);
            new KoinDefinition<>(module, guidebookFactory);
            definition = new KoinDefinitionLambda(27);
            secondaryTypes = CollectionsKt.emptyList();
            SingleInstanceFactory casesFactory = Helpers.singleOf(new BeanDefinition<>(rootQualifier, Reflection.a(CasesDao.class), null, definition, singletonKind, secondaryTypes), module);
            new KoinDefinition<>(module, casesFactory);
            return Unit.INSTANCE;
         }
         // Cases 19 and 20 take a Throwable and return Unit without rethrowing, logging or
         // inspecting it.
         case 19: {
            Throwable error = (Throwable)input;
            return Unit.INSTANCE;
         }
         case 20: {
            Throwable error = (Throwable)input;
            return Unit.INSTANCE;
         }
         // Cases 21, 24 and 25 take a semantics receiver and return Unit without setting any
         // property.
         case 21: {
            SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)input;
            return Unit.INSTANCE;
         }
         // Calls a on the descriptor builder seven times, in a fixed order. The six names from
         // years to seconds use the Int descriptor IntSerializer.b, and nanoseconds uses the Long
         // descriptor LongSerializer.b. Each call also gets an empty annotation list and true.
         // Reading DatePeriodComponentSerializer.a initialises that class first.
         case 22: {
            ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder)input;
            SerialDescriptorImpl descriptor = DatePeriodComponentSerializer.a;
            builder.getClass();
            List annotations = CollectionsKt.emptyList();
            IntSerializer intSerializer = IntSerializer.a;
            PrimitiveSerialDescriptor intDescriptor = IntSerializer.b;
            // Every call passes its own empty annotation list. Renaming or reordering these lines
            // changes the element names and order the builder receives.
            builder.a("years", intDescriptor, annotations, true);
            builder.a("months", intDescriptor, CollectionsKt.emptyList(), true);
            builder.a("days", intDescriptor, CollectionsKt.emptyList(), true);
            builder.a("hours", intDescriptor, CollectionsKt.emptyList(), true);
            builder.a("minutes", intDescriptor, CollectionsKt.emptyList(), true);
            builder.a("seconds", intDescriptor, CollectionsKt.emptyList(), true);
            List nanosecondAnnotations = CollectionsKt.emptyList();
            LongSerializer longSerializer = LongSerializer.a;
            builder.a("nanoseconds", LongSerializer.b, nanosecondAnnotations, true);
            return Unit.INSTANCE;
         }
         // Hands SemanticsPropertiesKt.j a ScrollAxisRange whose two value lambdas are separate
         // DefaultProvider instances, both created with index 6, so both report the same kind of
         // value.
         case 23: {
            SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)input;
            SemanticsPropertiesKt.j(receiver, new ScrollAxisRange(new DefaultProvider(6), new DefaultProvider(6)));
            return Unit.INSTANCE;
         }
         case 24: {
            SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)input;
            return Unit.INSTANCE;
         }
         case 25: {
            SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)input;
            return Unit.INSTANCE;
         }
         // Adds steps to one components builder in a fixed sequence. First the
         // LocalDateFormatKt.a() result is passed to n. Next comes a DateTimeFormatBuilderKt.a
         // call with DateTimeFormatLambda 2 in an array and 3 alone. Then come three WithTime
         // calls with ':' passed to b between them. After that, c is called with an empty string
         // and lambda 4, and finally another a call with lambdas 5 and 6. Reordering the calls
         // changes the resulting format.
         case 26: {
            DateTimeFormatBuilder.WithDateTimeComponents components = (DateTimeFormatBuilder.WithDateTimeComponents)input;
            DateTimeComponentsFormat format = DateTimeComponents.Formats.a;
            components.getClass();
            components.n(LocalDateFormatKt.a());
            DateTimeFormatBuilderKt.a(components, new Function1[]{new DateTimeFormatLambda(2)}, new DateTimeFormatLambda(3));
            DateTimeFormatBuilder.WithTime.D(components);
            DateTimeFormatBuilderKt.b(components, ':');
            DateTimeFormatBuilder.WithTime.x(components);
            DateTimeFormatBuilderKt.b(components, ':');
            DateTimeFormatBuilder.WithTime.B(components);
            DateTimeFormatBuilderKt.c(components, "", new DateTimeFormatLambda(4));
            DateTimeFormatBuilderKt.a(components, new Function1[]{new DateTimeFormatLambda(5)}, new DateTimeFormatLambda(6));
            return Unit.INSTANCE;
         }
         // The input must be a WithDateTimeComponents even though only the base
         // DateTimeFormatBuilder is used. The cast checks the narrower type, so a plain builder
         // throws.
         case 27: {
            DateTimeFormatBuilder builder = (DateTimeFormatBuilder.WithDateTimeComponents)input;
            DateTimeComponentsFormat format = DateTimeComponents.Formats.a;
            builder.getClass();
            // Passes the fixed text "UT" to a. Case 28 is the same except that it passes "Z".
            builder.a("UT");
            return Unit.INSTANCE;
         }
         case 28: {
            DateTimeFormatBuilder builder = (DateTimeFormatBuilder.WithDateTimeComponents)input;
            DateTimeComponentsFormat format = DateTimeComponents.Formats.a;
            builder.getClass();
            builder.a("Z");
            return Unit.INSTANCE;
         }
         // Receives every index other than 0 to 28. It hands "GMT" and DateTimeFormatLambda 0 to
         // DateTimeFormatBuilderKt.c on a WithDateTimeComponents builder, so an out-of-range index
         // still expects that argument type.
         default: {
            DateTimeFormatBuilder.WithDateTimeComponents components = (DateTimeFormatBuilder.WithDateTimeComponents)input;
            DateTimeComponentsFormat format = DateTimeComponents.Formats.a;
            components.getClass();
            DateTimeFormatBuilderKt.c(components, "GMT", new DateTimeFormatLambda(0));
            return Unit.INSTANCE;
         }
      }
   }
}

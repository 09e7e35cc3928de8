/*
 * Drives MainViewModel under Robolectric, either by sending intents into its intent channel or by
 * calling requestDataWithFlow directly, then drains the effect channel and reads the UI state.
 * Every test gets its own view model from a freshly set-up activity. effects() has to be called
 * after the sends, because it idles the main looper so that pending coroutine work can emit before
 * each receive.
 */
package com.priledor.magnifier

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.main.BannerUiState
import app.main.DetailUiState
import app.main.HomeIntent
import app.main.MainState
import base.viewmodel.LoadUiIntent
import com.priledor.magnifier.model.bean.Banner
import com.priledor.magnifier.model.bean.BaseData
import com.priledor.magnifier.model.bean.ReqState
import com.priledor.magnifier.ui.main.BannersUiAction
import com.priledor.magnifier.ui.main.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {

    /**
     * JUnit makes a new test instance for every test, so each test has its own activity and view
     * model, and no effects or state carry over between tests.
     */
    private val viewModel: MainViewModel = ViewModelProvider(
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    ).get(MainViewModel::class.java)

    /** The effects sent so far, taken one at a time as a screen would collect them. */
    private fun effects(): List<LoadUiIntent> {
        val taken = mutableListOf<LoadUiIntent>()
        while (true) {
            // The main looper is idled before every receive so posted work can emit its next
            // effect, and the loop returns at the first receive that finds nothing.
            shadowOf(Looper.getMainLooper()).idle()
            taken += viewModel._effectChannel.tryReceive().getOrNull() ?: return taken
        }
    }

    @Test
    fun intentsWithoutADataSourceShowLoadingAndLeaveTheStateIdle() {
        viewModel._intentChannel.trySend(HomeIntent.Init.INSTANCE)
        assertEquals(listOf(LoadUiIntent.Loading(true), LoadUiIntent.Loading(false)), effects())

        // GetDetail is built through reflection with access checks turned off. The test expects
        // this intent to emit no effects and to leave both sub-states Idle.
        val detail = HomeIntent.GetDetail::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        viewModel._intentChannel.trySend(detail)
        assertEquals(emptyList<LoadUiIntent>(), effects())
        val state = viewModel._uiState.value as MainState
        assertSame(BannerUiState.Idle.INSTANCE, state.bannerUiState)
        assertSame(DetailUiState.Idle.INSTANCE, state.detailUiState)
    }

    @Test
    fun aSuccessIsLoadedAndReducedIntoTheState() {
        val banners = listOf(Banner("desc", "path", "title", "url"))
        viewModel.requestDataWithFlow(
            needLoading = false,
            request = { BaseData(ReqState.Success, banners) },
            onSuccess = { list -> viewModel._uiState.value = BannersUiAction(list).invoke(viewModel._uiState.value) as MainState }
        )
        // Because needLoading is false, the only expected effect is Loaded, with no Loading(true)
        // and Loading(false) pair around it.
        assertEquals(listOf(LoadUiIntent.Loaded), effects())
        val state = viewModel._uiState.value as MainState
        assertEquals(BannerUiState.Success(banners), state.bannerUiState)
        assertSame(DetailUiState.Idle.INSTANCE, state.detailUiState)
    }

    @Test
    fun anErrorReachesTheFailureCallbackEvenWithoutAMessage() {
        val errors = mutableListOf<String>()
        viewModel.requestDataWithFlow<Banner>(true, { BaseData(ReqState.Error, msg = "boom") }, { }, { errors += it })
        viewModel.requestDataWithFlow<Banner>(true, { BaseData(ReqState.Error) }, { }, { errors += it })
        // Both calls pass needLoading as true, so each is expected to give two effects, four in
        // all.
        assertEquals(4, effects().size)
        // The second error has no msg, so the failure callback gets the text of a message-less
        // IllegalStateException instead.
        assertEquals(listOf("boom", "java.lang.IllegalStateException"), errors)
    }
}

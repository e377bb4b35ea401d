@file:JvmName("GuidebookTradingCasesScreenKt")

package com.callevik.course.impl.presentation.screens.guidebook.tradingcases

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.callevik.course.api.model.LearnCase
import com.callevik.course.impl.generated.resources.Res as CourseRes
import com.callevik.course.impl.generated.resources.ic_checked
import com.callevik.course.impl.generated.resources.ic_lock
import com.callevik.design.generated.resources.Res
import com.callevik.design.generated.resources.course_long
import com.callevik.design.generated.resources.course_short
import com.callevik.design.generated.resources.subscription_interactive_case
import com.callevik.design.theme.geistMonoFontFamily
import com.callevik.design.theme.interFontFamily
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel

/**
 * Index of the case after [current] in [cases], or null when there is none or it is a pro case a
 * user without a subscription cannot open; then the presentation closes instead of moving on.
 */
internal fun nextCaseIndex(cases: List<LearnCase>, current: Int, isSubscribed: Boolean): Int? {
    val next = current + 1
    val learnCase = cases.getOrNull(next) ?: return null
    return if (learnCase.isPro && !isSubscribed) null else next
}

/**
 * The trading cases of the guidebook: one row per case (free cases first without a subscription),
 * completed cases ticked, pro cases locked without one. A tap opens the case's presentation.
 */
@Composable
fun GuidebookTradingCasesScreen(
    language: String,
    onBack: () -> Unit,
    vm: TradingCasesViewModel = koinViewModel(),
) {
    val cases by vm.casesFlow.collectAsState()
    val completedIds by vm.completedIds.collectAsState()
    val isSubscribed by vm.isSubscribed.collectAsState()
    // Index of the case whose presentation is open; -1 while the list shows.
    var openIndex by remember { mutableIntStateOf(-1) }

    Box(Modifier.fillMaxSize().background(Color(0xFFFCFBF8), RectangleShape)) {
        Column(Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding()) {
            CaseHeader(stringResource(Res.string.subscription_interactive_case), 0, 0, onBack, null)
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(horizontal = 14.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                itemsIndexed(cases, key = { _, case -> case.id }) { index, case ->
                    TradingCaseItem(
                        index = index,
                        learnCase = case,
                        language = language,
                        completed = case.id in completedIds,
                        locked = case.isPro && !isSubscribed,
                        onClick = { openIndex = index },
                    )
                }
            }
        }
    }
}

/** One case: number, symbol and direction, its description, and a tick or a lock. */
@Composable
internal fun TradingCaseItem(
    index: Int,
    learnCase: LearnCase,
    language: String,
    completed: Boolean,
    locked: Boolean,
    onClick: () -> Unit,
) {
    val direction = when (learnCase.type) {
        LearnCase.CaseType.SHORT -> stringResource(Res.string.course_short)
        LearnCase.CaseType.LONG -> stringResource(Res.string.course_long)
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RectangleShape)
            .border(1.dp, Color(0xFFECECEA), RectangleShape)
            // A locked case does not open.
            .clickable(enabled = !locked, onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = (index + 1).toString().padStart(2, '0'),
            color = Color(0xFF666666),
            fontSize = 14.sp,
            fontFamily = geistMonoFontFamily(),
        )
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            Text(
                text = "${learnCase.symbolName} $direction",
                color = Color(0xFF1A1A1A),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = interFontFamily(),
            )
            val description = learnCase.description.getLocaleString(language)
            if (description.isNotBlank()) {
                Text(
                    text = description,
                    color = Color(0xFF666666),
                    fontSize = 13.sp,
                    maxLines = 2,
                    fontFamily = interFontFamily(),
                )
            }
        }
        if (locked || completed) {
            Icon(
                painter = painterResource(if (locked) CourseRes.drawable.ic_lock else CourseRes.drawable.ic_checked),
                contentDescription = if (locked) "locked" else "completed",
                modifier = Modifier.size(20.dp),
                tint = Color.Unspecified,
            )
        }
    }
}

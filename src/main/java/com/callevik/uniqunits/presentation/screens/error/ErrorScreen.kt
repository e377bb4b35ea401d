/*
 * Draws the error log. ErrorScreen collects the view model's errors flow and reads its current
 * state, then hands both to ErrorScreenContent along with sendAction and a back callback. The
 * content keeps only local UI state: the search text, the open flags of the two menus and the
 * expanded row. Every user choice goes back as an ErrorScreenAction (search text, filter type,
 * export). The screen does no filtering itself and shows exactly the list the flow emits. JvmName
 * fixes the JVM class holding these top-level functions as ErrorScreenKt.
 */
@file:JvmName("ErrorScreenKt")

package com.callevik.uniqunits.presentation.screens.error

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.callevik.design.theme.UniqUnitsTheme
import com.callevik.uniqunits.data.model.ErrorDto
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.koin.compose.viewmodel.koinViewModel

/** Time format of each row of the log. */
val dateFormat = SimpleDateFormat("dd-MM-yy HH:mm:ss.SSS", Locale.getDefault())

/**
 * The error log: the rows of the `errors` table, newest first, filtered by type and search text;
 * the menu saves the last 30 minutes to Downloads. [ErrorActivity][com.callevik.uniqunits.presentation.activities.ErrorActivity]
 * shows it without a navigation host, so the back arrow then only pops its own controller.
 */
@Composable
fun ErrorScreen(
    navController: NavController = rememberNavController(),
    viewModel: ErrorViewModel = koinViewModel(),
) {
    // Until the flow first emits, the initial empty list means the screen starts with no rows.
    val errors by viewModel.errors.collectAsState(initial = emptyList())
    // A single callback, sendAction, carries every user action; back pops the controller passed
    // in, or the one remembered by default.
    ErrorScreenContent(
        errors = errors,
        uiState = viewModel.state.value,
        onAction = viewModel::sendAction,
        onBack = { navController.popBackStack() },
    )
}

/**
 * Stateless apart from remembered UI state; the errors, the state and both callbacks all come in
 * as parameters.
 */
@Composable
fun ErrorScreenContent(
    errors: List<ErrorDto>,
    uiState: ErrorViewModel.ErrorUiState,
    onAction: (ErrorViewModel.ErrorScreenAction) -> Unit,
    onBack: () -> Unit,
) {
    // Captured here because the export action needs a Context.
    val context = LocalContext.current
    // Seeded from uiState.searchText only on first composition. remember has no key, so a later
    // change to the state's text does not reset the field.
    val searchQuery = remember { mutableStateOf(uiState.searchText) }
    val filterMenuExpanded = remember { mutableStateOf(false) }
    val overflowExpanded = remember { mutableStateOf(false) }
    // Holds the expanded row, or null when none is expanded, so at most one row is expanded at a
    // time.
    val selected = remember { mutableStateOf<ErrorDto?>(null) }
    Scaffold(
        topBar = {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(Icons.Default.ArrowBack, contentDescription = "Back", modifier = Modifier.clickable(onClick = onBack))
                Spacer(Modifier.width(16.dp))
                // weight(1f) gives the title all the leftover width, which pushes the menu icon to
                // the end of the bar.
                Text("Error log", modifier = Modifier.weight(1f), fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
                // The Box anchors the dropdown to the menu icon so that it opens there.
                Box {
                    Icon(
                        Icons.Default.MoreVert,
                        contentDescription = "Menu",
                        modifier = Modifier.clickable { overflowExpanded.value = true },
                    )
                    DropdownMenu(expanded = overflowExpanded.value, onDismissRequest = { overflowExpanded.value = false }) {
                        // While uiState.isSaving is true the label reads "Saving…"; the item is
                        // still clickable.
                        ErrorMenu(if (uiState.isSaving) "Saving…" else "Save last 30 min to Downloads") {
                            // The menu closes first, then the export is requested with the current
                            // Context.
                            overflowExpanded.value = false
                            onAction(ErrorViewModel.ErrorScreenAction.ExportLogs(context))
                        }
                    }
                }
            }
        },
    ) { paddingValues: PaddingValues ->
        Column(modifier = Modifier.padding(paddingValues)) {
            // Search row: text field and type filter chip.
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Each edit updates the local text and then sends one SearchTextUpdated holding
                // the new value.
                BasicTextField(
                    value = searchQuery.value,
                    onValueChange = {
                        searchQuery.value = it
                        onAction(ErrorViewModel.ErrorScreenAction.SearchTextUpdated(searchQuery.value))
                    },
                    modifier = Modifier.height(36.dp).weight(1f),
                    singleLine = true,
                    decorationBox = { innerTextField ->
                        Box(
                            modifier = Modifier.fillMaxSize()
                                .background(Color(0x14000000), RoundedCornerShape(8.dp))
                                .padding(horizontal = 8.dp),
                            contentAlignment = Alignment.CenterStart,
                        ) {
                            // The placeholder is drawn only while the text is empty;
                            // innerTextField is placed over it in the same Box.
                            if (searchQuery.value.isEmpty()) Text("Search", color = Color.Gray)
                            innerTextField()
                        }
                    },
                )
                Spacer(Modifier.width(8.dp))
                // The Box anchors the filter dropdown to the chip.
                Box {
                    // The chip is highlighted while a type filter is set.
                    val chipColor = if (uiState.filterType != null) UniqUnitsTheme.currentColors.hover else Color.White
                    // Tapping the chip toggles the filter menu open or closed.
                    Row(
                        modifier = Modifier.background(chipColor, RoundedCornerShape(8.dp))
                            .clickable { filterMenuExpanded.value = !filterMenuExpanded.value }
                            .padding(8.dp),
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(Icons.Default.KeyboardArrowDown, contentDescription = "Filter", modifier = Modifier.size(20.dp))
                        // With no type filter the label falls back to "Filter".
                        Text(uiState.filterType?.text ?: "Filter", fontWeight = FontWeight.SemiBold)
                    }
                    DropdownMenu(
                        expanded = filterMenuExpanded.value,
                        onDismissRequest = { filterMenuExpanded.value = false },
                    ) {
                        // There is one item per ErrorType entry, in declaration order; each sends
                        // FilterEvent with its type.
                        ErrorDto.ErrorType.entries.forEach { type ->
                            ErrorTypeItem(type.text) {
                                onAction(ErrorViewModel.ErrorScreenAction.FilterEvent(type))
                                // The menu is open at this point, so the toggle closes it.
                                filterMenuExpanded.value = !filterMenuExpanded.value
                            }
                        }
                    }
                }
            }
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // No key is given, so rows are tracked by their position in the list.
                items(errors) { error ->
                    ErrorRow(error, expanded = selected.value == error) {
                        // Tapping the expanded row collapses it; tapping any other row moves the
                        // expansion to that row.
                        selected.value = if (selected.value == error) null else error
                    }
                    // A divider follows every row, including the last one.
                    HorizontalDivider()
                }
            }
        }
    }
}

@Composable
private fun ErrorRow(error: ErrorDto, expanded: Boolean, onClick: () -> Unit) {
    // typeId is used as an index into ErrorType.entries. An out-of-range id, such as -1 or an
    // index past the last entry, yields null, and the header then reads "Unknown".
    val type = ErrorDto.ErrorType.entries.getOrNull(error.typeId)
    Column(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp)) {
        // The header joins the time (timestamp read as epoch milliseconds and formatted as
        // day-month-year with seconds and milliseconds), the type text and the title. A "·"
        // separates the title from the rest.
        Text(
            text = dateFormat.format(Date(error.timestamp)) + " " + (type?.text ?: "Unknown") + " · " + error.title,
            fontSize = 12.sp,
            color = Color.Gray,
        )
        // A selected row shows the whole description, the others its first lines.
        Text(text = error.description, fontSize = 13.sp, maxLines = if (expanded) Int.MAX_VALUE else 4)
    }
}

/**
 * Wraps one filter option as a menu item; the click behaviour comes entirely from the caller.
 */
@Composable
fun ErrorTypeItem(text: String, onClick: () -> Unit) {
    DropdownMenuItem(text = { Text(text) }, onClick = onClick)
}

/**
 * Identical in shape to ErrorTypeItem; used for the single export entry of the overflow menu.
 */
@Composable
fun ErrorMenu(text: String, onClick: () -> Unit) {
    DropdownMenuItem(text = { Text(text) }, onClick = onClick)
}

/*
 * Draws a full-screen centered column whose background color is parsed from name. It shows name as
 * large text, then the links of the first social section, then any content items. It also
 * registers a back handler bound to the view model.
 */
package app.screens

import android.graphics.Color.parseColor

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import app.components.LargeTextElement
import app.components.SocialLinksSection
import app.components.ViewModelAction
import app.components.screenArea
import app.content.ContentSection
import androidx.activity.compose.BackHandler
import app.layout.contentArea
import app.model.ScreenContent
import app.webview.WebViewController

@Composable
fun SettingsScreen(
  name: String,
  viewModel: WebViewController,
  screenContent: ScreenContent,
  themeHelper: (Any?) -> Unit,
  windowSizeClass: MutableState<*>
) {
  Column(
    modifier = Modifier.fillMaxSize()
      .background(Color(parseColor(name)))
      .screenArea(),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    LargeTextElement(text = name)

    Column(modifier = Modifier.fillMaxSize().contentArea()) {
      // A null at any step gives an empty list, and only the first social section is shown.
      val socialLinks = screenContent.socialSections?.firstOrNull()?.links?.toList() ?: emptyList()
      SocialLinksSection(
        socialLinks = socialLinks,
        accentColor = screenContent.socialSections?.firstOrNull()?.accentColor
      )
    }

    Box(modifier = Modifier.padding(bottom = 20.dp)) {
      // With no content items, the padded box stays empty.
      screenContent.contentItems?.let {
        ContentSection(it, themeHelper)
      }
    }
  }

  // The action is rebuilt only when viewModel changes, not on each recomposition.
  val action = remember(viewModel) { ViewModelAction(viewModel, windowSizeClass, 4) }
  // Enabled is false, so this handler does not take back presses.
  BackHandler(false, action)
}

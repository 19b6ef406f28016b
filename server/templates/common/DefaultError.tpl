-- The defaultError task: each step a task's own template does not have.
-- pageName is the task, error the exception, missingParams the missing parameter names.
Sub page(title, text) {
  /*<html><head><title>$title$</title></head><body><h1>$title$</h1><p>$text$</p></body></html>
*/
}
Sub display { page(pageName, '') }
Sub process { page(pageName, '') }
Sub displayError { page('Error', common.error.message) }
Sub processError { page('Error', common.error.message) }
Sub systemError { page('System error', common.error.message) }
Sub systemErrorWithRetry { page('System error', common.error.message & ' Please try again.') }
Sub authorizationFailed { page('Not authorized', 'Please log on.') }
Sub checkAccessFailed { page('Access refused', 'You may not use ' & pageName & '.') }
Sub missingDisplayParameters { missing() }
Sub missingProcessParameters { missing() }
Sub missing {
  /*<html><head><title>Missing parameters</title></head><body><h1>Missing parameters</h1><ul>*/
  repeat (missingParams) /*<li>$missingParams$</li>*/
  /*</ul></body></html>
*/
}

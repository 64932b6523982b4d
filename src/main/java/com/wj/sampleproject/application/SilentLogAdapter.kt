/*
 * A log adapter that formats through the given strategy but reports every priority and tag as not
 * loggable.
 */
package com.wj.sampleproject.application

import app.log.AppConfig
import app.log.FormatStrategy
import app.log.FormatStrategyAdapter

/**
 * 日志适配器，不输出任何日志
 */
class SilentLogAdapter(config: AppConfig, formatStrategy: FormatStrategy) :
    FormatStrategyAdapter(formatStrategy) {
    override fun isLoggable(priority: Int, tag: String?): Boolean {
        return false
    }
}

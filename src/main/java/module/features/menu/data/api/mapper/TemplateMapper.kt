/*
 * Turns API template responses into domain Template values for a menu screen. A response list is
 * grouped by page, denom and amount entries are moved out of crowded pages into pages of their
 * own, and each page is sorted by order. toTemplateList then makes each page either a DynamicField
 * grouping or a single template, built by the one-argument toTemplate. getKeyboard maps the type
 * field to a keyboard kind.
 */
package module.features.menu.data.api.mapper

import module.features.menu.data.api.response.TemplateResponse
import module.features.menu.domain.model.KeyboardType
import module.features.menu.domain.model.Template
import module.libraries.datacore.neworkdata.BraneRoApiException
import module.libraries.utilities.extension.orZero
import module.libraries.utilities.extension.transform

/**
 * Picks the Template subtype by inputStyle, and unknown styles fall back to Amount instead of
 * throwing. For "info", the passed templates are cut to those from the first info entry onward.
 * The passed title is used instead of this entry's name. A missing id or page becomes 0.
 */
fun TemplateResponse.toTemplate(
    language: String,
    templates: List<TemplateResponse> = emptyList(),
    title: String
): Template = when (inputStyle){
    "amount" -> Template.Amount(
        id = id.orZero(),
        title = getName(language),
        page = page.orZero()
    )

    "input" -> Template.FieldID(
        fieldHint = getInput(language),
        fieldTitle = getName(language),
        keyboardType = getKeyboard(),
        page = page.orZero(),
        id = id.orZero(),
        title = getName(language)
    )

    "denom" -> Template.Denom(
        id = id.orZero(),
        title = getName(language),
        page = page.orZero(),
    )

    "info" -> Template.DynamicField(
        id = id.orZero(),
        listComponents = templates.filter().transform { it.toDynamicField(language) },
        title = title,
        page = page.orZero()
    )

    else -> Template.Amount(
        id = id.orZero(),
        title = getName(language),
        page = page.orZero()
    )
}

fun List<TemplateResponse>.toTemplate(
    language: String,
    title: String
): List<Template> {
    // A null page counts as 0, so it merges with page 0. The sorted keys give ascending page
    // order, and each group is copied into a mutable list so entries can be removed and moved.
    val groupByPage = this.groupBy { templateResponse -> templateResponse.page.orZero() }
        .toSortedMap()
        .values
        .map { it.toMutableList() }
        .toMutableList()

    //Move the denom input of a page into its own page, placed after the page when it sits in its second half, otherwise before it
    groupByPage.listIterator().let { iterator ->
        while (iterator.hasNext()){
            val template = iterator.next()
            if (template.size > 1 && template.any { item -> item.inputStyle == "denom" }){
                val indexDenom = template.indexOfFirst { it.inputStyle == "denom" }
                val data = template.removeAt(indexDenom)

                // Example: with four entries and denom at index 2, the size after removal is 3,
                // (3+1)/2 = 2, and 2 >= 2, so the new page goes after. With denom at index 1, the
                // new page goes before.
                if (indexDenom >= (template.size + 1) / 2){
                    // add inserts behind the current page and ahead of the cursor, so next() does
                    // not visit the new page.
                    iterator.add(mutableListOf(data))
                } else {
                    // Stepping back lets add insert in front of the current page. next() then
                    // returns that page again, so the loop resumes after it.
                    iterator.previous()
                    iterator.add(mutableListOf(data))
                    iterator.next()
                }
            }
        }
    }

    //Move the amount input of a page into its own page, placed after the page when it sits in its second half, otherwise before it
    groupByPage.listIterator().let { iterator ->
        while (iterator.hasNext()){
            val template = iterator.next()
            // This pass runs after the denom pass, so a page with both loses its denom first. Only
            // the first match on a page is moved.
            if (template.size > 1 && template.any { item -> item.inputStyle == "amount" }){
                val indexAmount = template.indexOfFirst { it.inputStyle == "amount" }
                val data = template.removeAt(indexAmount)

                if (indexAmount >= (template.size + 1) / 2){
                    iterator.add(mutableListOf(data))
                } else {
                    iterator.previous()
                    iterator.add(mutableListOf(data))
                    iterator.next()
                }
            }
        }
    }

    // A null or non-numeric order sorts as 0. sortBy is stable, so ties keep their grouped order.
    groupByPage.forEach { template ->
        if (template.size > 1) template.sortBy { it.order?.toIntOrNull().orZero() }
    }

    // From here on, pages are identified by list position, not by the original page numbers.
    return groupByPage.toTemplateList(language, title)
}

fun List<List<TemplateResponse>>.toTemplateList(language: String, title: String): List<Template> {
    return buildList {
        // The list index becomes the page of each dynamic template. An empty page adds nothing.
        this@toTemplateList.forEachIndexed { index, above ->
            if (above.size > 1){
                add(above.toTemplateDynamic(language, index, title))
            } else {
                // Throws for any unknown input style.
                above.getOrNull(0)?.let {
                    // A lone info entry is still wrapped as a DynamicField.
                    if (it.inputStyle == "info") add(above.toTemplateDynamic(language, index, title))
                    else add(it.toTemplate(language))
                }
            }
        }
    }
}

fun List<TemplateResponse>.toTemplateDynamic(
    language: String,
    index: Int,
    title: String
): Template {
    // The id is the title's hash, so dynamic templates built with one title all share an id.
    return Template.DynamicField(
        id = title.hashCode(),
        title = title,
        page = index,
        listComponents = transform { it.toDynamicField(language) }
    )
}

/**
 * Unlike the overload above, this one takes page from order rather than from the page field.
 */
fun TemplateResponse.toTemplate(language: String): Template {
    return when(inputStyle){
        "amount" -> Template.Amount(
            id = id.orZero(),
            title = getName(language),
            page = order?.toIntOrNull().orZero()
        )

        "input" -> Template.FieldID(
            fieldHint = getInput(language),
            fieldTitle = getName(language),
            keyboardType = getKeyboard(),
            page = order?.toIntOrNull().orZero(),
            id = id.orZero(),
            title = getName(language)
        )

        "denom" -> Template.Denom(
            id = id.orZero(),
            title = getName(language),
            page = order?.toIntOrNull().orZero(),
        )

        else -> throw BraneRoApiException("69", "No such template")
    }
}

// Keeps every item from the first "info" entry onward
fun List<TemplateResponse>.filter(): List<TemplateResponse>{
    // Once an info entry is seen, the flag stays set. A list with no info entry gives an empty
    // result.
    var finding = false
    return buildList {
        this@filter.forEach { item: TemplateResponse ->
            if (item.inputStyle == "info"){
                finding = true
            }

            if (finding){
                add(item)
            }
        }
    }.toList()
}

/**
 * Matching is case-sensitive, and a null or unknown type gives DYNAMIC.
 */
fun TemplateResponse.getKeyboard(): KeyboardType = when(type){
    "numeric" -> KeyboardType.NUMERIC
    "alphanumeric" -> KeyboardType.ALPHANUMERIC
    "MONTHLY" -> KeyboardType.DATE_PICKER
    else -> KeyboardType.DYNAMIC
}

/*
 * Composes a legend as one layout node holding a modifier chain and the header content, followed
 * by per-section calls that hand each lesson and each bound to content supplied by the caller. The
 * pointer handler and the divider drawer are kept in composer slots and rebuilt only when their
 * inputs change. headerContent supplies the sections, lessons and bound groups. For every section,
 * lessons and bound groups are filtered by the section id, and each matching bound gets a
 * highlight color chosen by its group's type.
 */
package lessonview;

import a2.e0_2;
import a2.w_2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import content.LegendContentLambda;

import course.BoundGroup;
import course.LegendData;
import course.Section;

import f1.m1_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import app.lambda.DispatchLambda;

import lesson.Bound;
import lesson.Lesson;

import m2.d0_2;

import q2.p0_2;
import q2.x_2;
import kotlin.Unit;

public final class CourseLegendContent implements dj.f_2 {
    public final dj.f_2 legendContent;
    public final dj.a_2 barContent;
    public final dj.f_2 labelContent;
    public final dj.h_2 dividerContent;
    public final LegendData headerContent;
    /**
     * sectionColors and titleColors reach only the header lambda; textColors is called once per
     * lesson, and boundsColors once per matching bound.
     */
    public final n1.d_2 sectionColors;
    public final n1.d_2 titleColors;
    public final n1.d_2 textColors;
    public final n1.d_2 boundsColors;

    public CourseLegendContent(dj.f_2 legendContent, dj.a_2 barContent, dj.f_2 labelContent, dj.h_2 dividerContent, LegendData headerContent, n1.d_2 sectionColors, n1.d_2 titleColors, n1.d_2 textColors, n1.d_2 boundsColors) {
        this.legendContent = legendContent;
        this.barContent = barContent;
        this.labelContent = labelContent;
        this.dividerContent = dividerContent;
        this.headerContent = headerContent;
        this.sectionColors = sectionColors;
        this.titleColors = titleColors;
        this.textColors = textColors;
        this.boundsColors = boundsColors;
    }

    @Override
    public final Object l(Object composer, Object changed) {
        f1.s_2 composerImpl = (f1.s_2) composer;
        int changedFlags = ((Number) changed).intValue();
        // When O reports nothing to recompose, only R() runs and nothing is emitted.
        if (composerImpl.O(changedFlags & 1, (changedFlags & 3) != 2)) {
            p0_2 measurePolicy = h0.l_2.d(t1.c_2.o, false);
            long longHash = composerImpl.T;
            int intHash = (int) (longHash ^ (longHash >>> 32));
            m1_2 locals = composerImpl.l();
            t1.o_2 baseModifier = t1.o_2.a;
            t1.r_2 modifier = t1.a_2.c(composerImpl, baseModifier);
            s2.e_2 nodeFactory = s2.f_2.b;

            // a_3 must be set before a node can be emitted; otherwise f1.t_2.u() runs and null is
            // thrown.
            if (composerImpl.a_3 == null) {
                f1.t_2.u();
                throw null;
            }
            composerImpl.Z();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.j0();
            }
            f1.t_2.C(s2.f_2.f, composerImpl, measurePolicy);
            f1.t_2.C(s2.f_2.e, composerImpl, locals);
            f1.t_2.t(composerImpl, intHash, s2.f_2.g);
            f1.t_2.y(composerImpl, s2.f_2.h);
            f1.t_2.C(s2.f_2.d, composerImpl, modifier);

            // every changed() check must run, so the results are combined without short-circuiting
            boolean contentChanged = composerImpl.f(legendContent) | composerImpl.f(barContent) | composerImpl.f(labelContent);
            // L() reads the next stored slot; an empty slot (f1.n_2.a) or a change in any of the
            // three contents replaces it through g0 with a new LegendPointerHandler, and otherwise
            // the stored handler is kept.
            Object function = composerImpl.L();
            if (contentChanged || function == f1.n_2.a) {
                function = new LegendPointerHandler(legendContent, barContent, labelContent);
                composerImpl.g0(function);
            }
            t1.r_2 gridModifier = d0_2.a(
                    baseModifier,
                    Unit.INSTANCE,
                    (PointerInputEventHandler) function
            );

            boolean dividerChanged = composerImpl.f(dividerContent);
            // This second slot follows the same rule for the divider drawer, and because slots are
            // matched by position, the two L() reads must keep this order.
            function = composerImpl.L();
            if (dividerChanged || function == f1.n_2.a) {
                dj.h_2 divider = dividerContent;
                function = new DispatchLambda(21, divider);
                composerImpl.g0(function);
            }
            t1.r_2 gridWithDrawer = x_2.m(gridModifier, (dj.d_2) function);

            LegendData header = headerContent;
            // The modifier chain and the header lambda go to vk.b_2.a before any per-section
            // content is emitted.
            vk.b_2.a(
                    gridWithDrawer,
                    n1.i_2.c(-761415111, new LegendContentLambda(header, sectionColors, titleColors, 7), composerImpl),
                    composerImpl,
                    3072
            );

            // Each W(key) opens a group that a matching p(false) closes: one around all sections,
            // then one per section for lessons and one for bound groups, plus one per group for
            // its bounds.
            composerImpl.W(-54440814);
            Iterator sectionIterator = header.sections.iterator();
            while (sectionIterator.hasNext()) {
                // Lessons and groups are rescanned for every section, so the work grows with
                // sections times (lessons plus bounds); with sections 1 and 2 and lessons in
                // sections [1, 1, 2], section 1 passes two lessons to textColors and section 2
                // passes one.
                int sectionId = ((Section) sectionIterator.next()).id;

                Iterable lessonsIterable = header.lessons;
                ArrayList filteredLessons = new ArrayList();
                Iterator itLessons = lessonsIterable.iterator();
                while (itLessons.hasNext()) {
                    Object element = itLessons.next();
                    if (((Lesson) element).sectionId == sectionId) {
                        filteredLessons.add(element);
                    }
                }

                composerImpl.W(-54435956);
                Iterator lessonIterator = filteredLessons.iterator();
                while (lessonIterator.hasNext()) {
                    Lesson lesson = (Lesson) lessonIterator.next();
                    textColors.g(lesson, composerImpl, 0);
                }
                composerImpl.p(false);

                Iterable boundGroupsIterable = header.boundGroups;
                ArrayList filteredGroups = new ArrayList();
                Iterator itGroups = boundGroupsIterable.iterator();
                while (itGroups.hasNext()) {
                    Object element = itGroups.next();
                    List boundsList = ((BoundGroup) element).bounds;
                    // A group with an empty bounds list is skipped; otherwise it is kept as soon
                    // as one of its bounds lies in this section, so a group spanning two sections
                    // is handled under both.
                    if (boundsList != null && boundsList.isEmpty()) continue;

                    Iterator boundsIterator = boundsList.iterator();
                    while (boundsIterator.hasNext()) {
                        if (((Bound) boundsIterator.next()).sectionId == sectionId) {
                            filteredGroups.add(element);
                            break;
                        }
                    }
                }

                composerImpl.W(-54426905);
                Iterator groupIterator = filteredGroups.iterator();
                while (groupIterator.hasNext()) {
                    BoundGroup boundGroup = (BoundGroup) groupIterator.next();

                    long highlightColor;
                    // The four group types map by ordinal to fixed e0_2.d arguments, and an
                    // ordinal above 3 throws NoWhenBranchMatchedException.
                    switch (boundGroup.type.ordinal()) {
                        case 0:
                            highlightColor = e0_2.d(70, 148, 166, 64);
                            break;
                        case 1:
                            highlightColor = e0_2.d(70, 166, 70, 64);
                            break;
                        case 2:
                            highlightColor = e0_2.d(255, 179, 61, 96);
                            break;
                        case 3:
                            highlightColor = e0_2.d(164, 164, 164, 64);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }

                    composerImpl.W(-54411882);
                    // Only the group's bounds in the current section are passed on, each with the
                    // same color wrapped as w_2.
                    Iterator boundsIterator = ((Iterable) boundGroup.bounds).iterator();
                    while (boundsIterator.hasNext()) {
                        Bound bound = (Bound) boundsIterator.next();
                        if (bound.sectionId == sectionId) {
                            boundsColors.j(bound, new w_2(highlightColor), composerImpl, 0);
                        }
                    }
                    composerImpl.p(false);
                }

                composerImpl.p(false);
            }

            composerImpl.p(false);
            // Closes the layout node begun with Z().
            composerImpl.p(true);
        } else {
            composerImpl.R();
        }

        return Unit.INSTANCE;
    }
}
